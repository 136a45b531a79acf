package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  /**
   * The counterpart of removes$Addition_0_2: succeeds only for Transformation(from, Addition(x), ...)
   * where x matches addedTerm and last$Index$Difference succeeds on (otherTerm, from), and then
   * returns the input term unchanged, so it acts as a test.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm otherTerm, IStrategoTerm addedTerm)
  {
    ITermFactory factory = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm original = current;
    match:
    { if(current.getTermType() != IStrategoTerm.APPL || detect._consTransformation_3 != ((IStrategoAppl)current).getConstructor()) break match;
      IStrategoTerm from = current.getSubterm(0);
      IStrategoTerm addition = current.getSubterm(1);
      if(addition.getTermType() != IStrategoTerm.APPL || detect._consAddition_1 != ((IStrategoAppl)addition).getConstructor()) break match;
      if(addition.getSubterm(0) != addedTerm && !addedTerm.match(addition.getSubterm(0))) break match;
      current = factory.makeTuple(otherTerm, from);
      // Only success matters here; the result of last$Index$Difference is discarded.
      current = last$Index$Difference_0_0.instance.invoke(context, current);
      if (current != null)
      { current = original;
        context.popOnSuccess();
        return current;
      }
    }
    context.popOnFailure();
    return null;
  }
}

/*
 * Acts as a test that leaves the term unchanged. It succeeds with the original term only when
 * current is a Transformation whose second subterm is Removal(x), with x equal to removedTerm, and
 * when last$Index$Difference succeeds on the pair (otherTerm, from), where from is the
 * Transformation's first subterm; any other case fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm otherTerm, IStrategoTerm removedTerm)
  {
    ITermFactory factory = context.getFactory();
    context.push("removesAddition_0_2");
    IStrategoTerm from = null;
    IStrategoTerm original = null;
    original = current;
    match:
    { if(current.getTermType() != IStrategoTerm.APPL || detect._consTransformation_3 != ((IStrategoAppl)current).getConstructor()) break match;
      from = current.getSubterm(0);
      IStrategoTerm removal = current.getSubterm(1);
      if(removal.getTermType() != IStrategoTerm.APPL || detect._consRemoval_1 != ((IStrategoAppl)removal).getConstructor()) break match;
      // The reference check is a cheap shortcut; match then compares structurally, so an equal but
      // separately built term still passes.
      if(removal.getSubterm(0) != removedTerm && !removedTerm.match(removal.getSubterm(0))) break match;
      current = factory.makeTuple(otherTerm, from);
      // The result of last$Index$Difference is thrown away; only whether it succeeded matters, and
      // success returns original.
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

/*
 * Adds a Weight annotation to a Transformation. It matches Transformation(from, change, annos),
 * computes the weight from the whole term with compute$Weight, and rebuilds Transformation(from,
 * change, [Weight(weight) | annos]). It fails when the term is not a Transformation, when
 * compute$Weight fails, or when annos is not a list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm from = null;
    IStrategoTerm change = null;
    IStrategoTerm annos = null;
    IStrategoTerm weight = null;
    IStrategoTerm original = null;
    if(current.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)current).getConstructor())
    { from = current.getSubterm(0);
      change = current.getSubterm(1);
      annos = current.getSubterm(2);
      original = current;
      // compute$Weight gets the whole Transformation, not just one part, and its result is kept as
      // the weight.
      current = compute$Weight_0_0.instance.invoke(context, current);
      if (current != null)
      { weight = current;
        current = original;
        // checkListTail yields null for a non-list third subterm, which makes the strategy fail
        // rather than build a malformed term.
        IStrategoList annoList = Term.checkListTail(annos);
        if (annoList != null)
        { current = factory.makeAppl(detect._consTransformation_3, from, change, factory.makeListCons(factory.makeAppl(detect._consWeight_1, weight), annoList));
          context.popOnSuccess();
          return current;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}

/*
 * Compares k_79's bound value with the current term by passing the pair (k_79 value, term) to the
 * library gt strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted149 extends Strategy
{ TermReference k_79;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm element = null;
    element = term;
    // If k_79 is unbound, the strategy fails instead of comparing. On success it returns gt's
    // result, not the original term.
    if(this.k_79.value != null)
    { term = factory.makeTuple(new IStrategoTerm[]{ this.k_79.value, element });
      term = org.strategoxt.stratego_lib.gt_0_0.instance.invoke(context, term);
      if(term != null) return term;
    }
    return null;
  }
}

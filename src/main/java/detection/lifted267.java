/*
 * Acts as a filter. It runs eval_0_1 with v_159's value as the current term and the input as its
 * argument, then discards that result. The input is kept unless evaluation fails, v_159 is
 * unbound, or the result is the empty list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted267 extends Strategy
{ TermReference v_159;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm t = null;
    t = term;
    if(this.v_159.value != null)
    { term = eval_0_1.instance.invoke(context, this.v_159.value, t);
      if(term != null)
      { // Succeeds with the input unless the evaluation yields an empty list
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
        { term = t;
          return term;
        }
      }
    }
    return null;
  }
}

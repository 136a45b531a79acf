/*
 * Runs eval_0_1 with r_160's value as the current term and the input as its argument, and returns
 * the evaluated result. An unbound r_160 or a failing eval gives null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted258 extends Strategy
{ TermReference r_160;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm t = null;
    t = term;
    if(this.r_160.value != null)
    { term = eval_0_1.instance.invoke(context, this.r_160.value, t);
      if(term != null) return term;
    }
    return null;
  }
}

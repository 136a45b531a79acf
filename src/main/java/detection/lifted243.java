/*
 * Runs eval_0_1 with f_161's bound value as the current term and the input term as its argument.
 * If f_161 is unbound or the evaluation fails, this strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted243 extends Strategy
{ TermReference f_161;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm t = null;
    t = term;
    if(this.f_161.value != null)
    { term = eval_0_1.instance.invoke(context, this.f_161.value, t);
      if(term != null) return term;
    }
    return null;
  }
}

/*
 * Runs eval_0_1 with o_160's value as the current term and the incoming term as its argument, and
 * returns the result. It fails if o_160 is unbound or eval fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted259 extends Strategy
{ TermReference o_160;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm t = null;
    t = term;
    if(this.o_160.value != null)
    { term = eval_0_1.instance.invoke(context, this.o_160.value, t);
      if(term != null) return term;
    }
    return null;
  }
}

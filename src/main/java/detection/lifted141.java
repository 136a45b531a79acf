/*
 * Wraps lifted143 in the library try strategy, so a failed insertion leaves the term unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted141 extends Strategy
{ TermReference r_266;

  TermReference c_75;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted143 s_insertbefore = new lifted143();
    s_insertbefore.r_266 = this.r_266;
    s_insertbefore.c_75 = this.c_75;
    term = org.strategoxt.stratego_lib.try_1_0.instance.invoke(context, term, s_insertbefore);
    if(term == null) return null;
    return term;
  }
}

/*
 * Uses the library collect_all with lifted257 on the term and returns the collected list. The
 * u_160 reference is shared, so each evaluation sees its current value.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted251 extends Strategy
{ TermReference u_160;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted257 lifted2570 = new lifted257();
    lifted2570.u_160 = this.u_160;
    term = org.strategoxt.stratego_lib.collect_all_1_0.instance.invoke(context, term, lifted2570);
    if(term == null) return null;
    return term;
  }
}

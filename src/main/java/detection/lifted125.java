/*
 * Wraps lifted131 in try_1_0, so a term that fails the binding check or z_72 comes back unchanged
 * instead of failing; both closures share the same y_72 reference and z_72 strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted125 extends Strategy 
{ 
  TermReference y_72;
  Strategy z_72;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted131 lifted131 = new lifted131();
    lifted131.z_72 = z_72;
    lifted131.y_72 = y_72;
    term = try_1_0.instance.invoke(context, term, lifted131);
    if(term == null) return null;
    return term;
  }
}

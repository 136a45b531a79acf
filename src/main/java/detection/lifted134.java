/*
 * Runs lifted135 under try_1_0, so a failing removal leaves the term as it was; the s_74 reference
 * object itself is handed on, so later assignments to it remain visible.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted134 extends Strategy 
{ 
  TermReference s_74;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted135 lifted135 = new lifted135();
    lifted135.s_74 = s_74;
    term = try_1_0.instance.invoke(context, term, lifted135);
    if(term == null) return null;
    return term;
  }
}

/*
 * Ignores its input and returns the result of set$Progress$Indicator$Counter, so the strategy
 * fails when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted444 extends Strategy
{ public static final lifted444 instance = new lifted444();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // Starts the progress counter at 0.
    term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, detect.const2);
    if(term == null) return null;
    return term;
  }
}

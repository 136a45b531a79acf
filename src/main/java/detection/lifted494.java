/*
 * Ignores its input and always succeeds, returning the shared constant const9 from detect.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted494 extends Strategy
{ public static final lifted494 instance = new lifted494();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // The option's help text.
    term = detect.const9;
    return term;
  }
}

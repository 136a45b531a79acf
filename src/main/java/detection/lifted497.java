/*
 * Ignores its input and always succeeds, returning the shared constant const12 from detect.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted497 extends Strategy
{ public static final lifted497 instance = new lifted497();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // The option's help text.
    term = detect.const12;
    return term;
  }
}

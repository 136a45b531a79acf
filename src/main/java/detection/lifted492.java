/*
 * Option-name test that returns the input unchanged when it matches either constant. The == check
 * short-circuits the structural match when the term is the same instance.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted492 extends Strategy
{ public static final lifted492 instance = new lifted492();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // The option's name: const7 or const8.
    if(term == detect.const7 || detect.const7.match(term)) return term;
    if(term == detect.const8 || detect.const8.match(term)) return term;
    return null;
  }
}

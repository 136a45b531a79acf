/*
 * Option-name test that returns the input unchanged when it matches const10 or const11, trying the
 * identity check before match; any other input fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted495 extends Strategy
{ public static final lifted495 instance = new lifted495();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // The option's name: const10 or const11.
    if(term == detect.const10 || detect.const10.match(term)) return term;
    if(term == detect.const11 || detect.const11.match(term)) return term;
    return null;
  }
}

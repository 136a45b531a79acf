/*
 * Applies substitute$With_0_1 to the term with the value currently held in the shared reference
 * z_73, failing when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted133 extends Strategy 
{ 
  TermReference z_73;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = substitute$With_0_1.instance.invoke(context, term, z_73.value);
    if(term == null) return null;
    return term;
  }
}

/*
 * Binds y_72 to the first term it sees; later terms must be that same object or match it,
 * otherwise it fails. A matching term is then passed to z_72, whose result or failure is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted131 extends Strategy 
{ 
  TermReference y_72;
  Strategy z_72;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(y_72.value == null) {
      y_72.value = term;
    }
    else if(!(y_72.value == term || y_72.value.match(term))) {
      return null;
    }
    term = z_72.invoke(context, term);
    if(term != null) return term;
    return null;
  }
}

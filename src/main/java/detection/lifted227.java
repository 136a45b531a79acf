/*
 * Passes the term to h_436 with the strategy held in j_436 as its argument, and returns the result
 * or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted227 extends Strategy
{ Strategy j_436;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = h_436.instance.invoke(context, term, this.j_436);
    if(term == null) return null;
    return term;
  }
}

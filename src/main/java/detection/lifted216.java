/*
 * Runs adds$Removal_0_2 on the term with the current values of x_148 and y_148, and passes its
 * result through or fails when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted216 extends Strategy
{ TermReference x_148;

  TermReference y_148;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = adds$Removal_0_2.instance.invoke(context, term, this.x_148.value, this.y_148.value);
    if(term == null) return null;
    return term;
  }
}

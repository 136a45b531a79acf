/*
 * Runs removes$Addition_0_2 on the term with the current values of e_149 and f_149, and passes its
 * result through or fails when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted206 extends Strategy
{ TermReference e_149;

  TermReference f_149;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = removes$Addition_0_2.instance.invoke(context, term, this.e_149.value, this.f_149.value);
    if(term == null) return null;
    return term;
  }
}

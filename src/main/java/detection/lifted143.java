/*
 * Calls insert_before_0_2 on the term with the values that r_266 and c_75 hold at call time, and
 * returns null whenever that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted143 extends Strategy
{ TermReference r_266;

  TermReference c_75;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = insert_before_0_2.instance.invoke(context, term, this.r_266.value, this.c_75.value);
    if(term == null) return null;
    return term;
  }
}

/*
 * Runs advance$Transformation_0_1 on the term, with q_148's current value as its argument, and
 * returns that result or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted203 extends Strategy
{ TermReference q_148;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = advance$Transformation_0_1.instance.invoke(context, term, this.q_148.value);
    if(term == null) return null;
    return term;
  }
}

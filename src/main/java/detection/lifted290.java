/*
 * Runs eval_0_1 on the term bound in x_156 with w_268's term as argument, discarding the input
 * term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted290 extends Strategy
{ TermReference x_156;

  TermReference w_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(this.x_156.value != null)
    { term = eval_0_1.instance.invoke(context, this.x_156.value, this.w_268.value);
      if(term != null) return term;
    }
    // Fails when x_156 is unbound or eval_0_1 fails.
    return null;
  }
}

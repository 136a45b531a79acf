/*
 * Runs eval_0_1 on the term bound in x_158 with w_268's term as argument, discarding the input
 * term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted272 extends Strategy
{ TermReference x_158;

  TermReference w_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(this.x_158.value != null)
    { term = eval_0_1.instance.invoke(context, this.x_158.value, this.w_268.value);
      if(term != null) return term;
    }
    // Fails when x_158 is unbound or eval_0_1 fails.
    return null;
  }
}

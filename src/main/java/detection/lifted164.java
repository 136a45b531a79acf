/*
 * Checks that the term has the constructor given by q_268's value. It then binds t_128 to that
 * call's result, or, if t_128 is already bound, requires the result to match it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted164 extends Strategy
{ TermReference q_268;

  TermReference t_128;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = has_constructor_0_1.instance.invoke(context, term, this.q_268.value);
    if(term != null)
    { if(this.t_128.value == null)
      { this.t_128.value = term;
      }
      else
      { if(this.t_128.value != term && !this.t_128.value.match(term))
          return null;
      }
      return term;
    }
    // If has_constructor_0_1 fails, t_128 is not touched and this strategy fails.
    return null;
  }
}

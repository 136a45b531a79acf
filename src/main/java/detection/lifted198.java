/*
 * Reads the term's constructor with the SSL_get_constructor primitive and binds r_268 to it. It
 * fails when r_268 already holds a constructor that does not match. The term itself passes through
 * unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted198 extends Strategy
{ TermReference r_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm term2 = context.invokePrimitive("SSL_get_constructor", term, org.strategoxt.lang.Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    if(this.r_268.value == null)
    { this.r_268.value = term2;
    }
    else
    { if(this.r_268.value != term2 && !this.r_268.value.match(term2))
        return null;
    }
    return term;
  }
}

/*
 * Works as a negated constructor match: it fetches the term's constructor and returns the original
 * term only when g_135 is already bound to a constructor that does not match.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted199 extends Strategy
{ TermReference g_135;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, org.strategoxt.lang.Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    // Succeeds only when the constructor does not match the bound one
    if(this.g_135.value == null)
    { this.g_135.value = constructor;
    }
    else
    { if(this.g_135.value != constructor && !this.g_135.value.match(constructor))
        return original;
    }
    // Execution reaches this point when g_135 was unbound (it is now left bound to this
    // constructor) or when it matched, and in both cases the strategy fails.
    return null;
  }
}

/*
 * Binds s_74 to the current term on first use. Later calls succeed only if the term is the same
 * object as, or matches, that bound term, and they return the term unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted139 extends Strategy
{ TermReference s_74;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(this.s_74.value == null)
    { this.s_74.value = term;
    }
    else
    { if(this.s_74.value != term && !this.s_74.value.match(term))
        return null;
    }
    return term;
  }
}

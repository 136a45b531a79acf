package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted90 extends Strategy
{ TermReference e_64;

  /**
   * Binds e_64 to the input on first use; later calls fail unless the input matches it.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(this.e_64.value == null)
    { this.e_64.value = term;
    }
    else
    { if(this.e_64.value != term && !this.e_64.value.match(term))
        return null;
    }
    return term;
  }
}

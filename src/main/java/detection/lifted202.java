/*
 * Computes type$Name_0_0 of the term and binds j_148 to that name, or fails when j_148 already
 * holds a name that does not match. On success it returns the original input, not the name.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted202 extends Strategy
{ TermReference j_148;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm type = null;
    type = term;
    term = type$Name_0_0.instance.invoke(context, term);
    if(term != null)
    { if(this.j_148.value == null)
      { this.j_148.value = term;
      }
      else
      { if(this.j_148.value != term && !this.j_148.value.match(term))
          return null;
      }
      return type;
    }
    return null;
  }
}

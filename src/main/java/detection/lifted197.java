/*
 * Matches an application whose constructor is detect._consAtt_3 and whose first subterm is an
 * application with constructor detect._consName_1. Any other shape fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted197 extends Strategy
{ TermReference q_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    { IStrategoTerm term2 = term.getSubterm(0);
      if(term2.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl) term2).getConstructor())
      { if(this.q_268.value == null)
        { this.q_268.value = term2.getSubterm(0);
        }
        else
        { if(this.q_268.value != term2.getSubterm(0) && !this.q_268.value.match(term2.getSubterm(0)))
            return null;
        }
        return term;
      }
    }
    return null;
  }
}

/*
 * Acts as a test strategy on attribute terms, and also passes values back. Because m_52 and n_52
 * are shared with the code that creates this strategy, a successful match hands the two names of
 * the inverse annotation back to that code.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted66 extends Strategy
{ TermReference m_52;

  TermReference n_52;

  /**
   * Succeeds, returning the input, on an Att whose const5 annotation is Inverse(Name(t), Name(a))
   * with t matching m_52 and a matching n_52 (each is bound when still unbound).
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm att = term;
    // Any term that is not an Att fails here, before get$Att$Ann is called.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { term = get$Att$Ann_0_1.instance.invoke(context, att, detect.const5);
      // The strategy fails when the annotation is missing (null) or has a different constructor.
      if(term != null && term.getTermType() == IStrategoTerm.APPL && detect._consInverse_2 == ((IStrategoAppl)term).getConstructor())
      { IStrategoTerm typeName = term.getSubterm(0);
        IStrategoTerm attName = term.getSubterm(1);
        if(typeName.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)typeName).getConstructor()
            && attName.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)attName).getConstructor())
        { IStrategoTerm t = typeName.getSubterm(0);
          IStrategoTerm a = attName.getSubterm(0);
          // m_52 is bound or checked before n_52 is. So when n_52 fails to match, m_52 may already
          // have been bound by this call.
          if(this.m_52.value == null)
          { this.m_52.value = t;
          }
          else
          { if(this.m_52.value != t && !this.m_52.value.match(t))
              return null;
          }
          if(this.n_52.value == null)
          { this.n_52.value = a;
          }
          else
          { if(this.n_52.value != a && !this.n_52.value.match(a))
              return null;
          }
          // The Att term itself is returned, not the annotation.
          return att;
        }
      }
    }
    return null;
  }
}

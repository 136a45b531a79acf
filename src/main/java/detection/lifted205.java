/*
 * Rebuilds a non-empty list. The head is bound to t_148 and the tail to s_148.
 * transform$For$Detection_0_1 maps the head with q_148 into r_148. advance$Transformations_0_1
 * then processes the tail with r_148 into u_148. The result is the original head consed onto
 * u_148. All five references are shared with the caller, and this code undoes no binding, so
 * bindings made before a later failure stay set.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted205 extends Strategy
{ TermReference q_148;

  TermReference s_148;

  TermReference r_148;

  TermReference t_148;

  TermReference u_148;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // Only non-empty lists pass. Each binding below fails if that reference is already bound to a
    // non-matching term.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    { if(this.t_148.value == null)
      { this.t_148.value = ((IStrategoList) term).head();
      }
      else
      { if(this.t_148.value != ((IStrategoList) term).head() && !this.t_148.value.match(((IStrategoList) term).head()))
          return null;
      }
      if(this.s_148.value == null)
      { this.s_148.value = ((IStrategoList) term).tail();
      }
      else
      { if(this.s_148.value != ((IStrategoList) term).tail() && !this.s_148.value.match(((IStrategoList) term).tail()))
          return null;
      }
      if(this.t_148.value != null)
      { term = transform$For$Detection_0_1.instance.invoke(context, this.t_148.value, this.q_148.value);
        // r_148 holds the transformed head, but it serves only as the argument for advancing the
        // tail. The head in the result stays untransformed.
        if(term != null)
        { if(this.r_148.value == null)
          { this.r_148.value = term;
          }
          else
          { if(this.r_148.value != term && !this.r_148.value.match(term))
              return null;
          }
          if(this.s_148.value != null)
          { term = advance$Transformations_0_1.instance.invoke(context, this.s_148.value, this.r_148.value);
            if(term != null)
            { if(this.u_148.value == null)
              { this.u_148.value = term;
              }
              else
              { if(this.u_148.value != term && !this.u_148.value.match(term))
                  return null;
              }
              if(this.t_148.value != null && this.u_148.value != null)
              { IStrategoList rest = org.strategoxt.lang.Term.checkListTail(this.u_148.value);
                if(rest != null)
                { term = factory.makeListCons(this.t_148.value, rest);
                  return term;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}

/*
 * Turns one alternatives list into a longer one by trying an addition step. The step builds a
 * Transformation term from y_268 and u_166 and gives it a weight. It checks that term against the
 * bound z_268 and works out the bound that is left. It then runs the recursive derivation on the
 * left list and the right tail, and puts the transformation in front of the result. The
 * TermReference fields are shared with the strategy that creates this one. s_166, w_166 and x_166
 * are bound on first use and must match after that; the others must already be bound. Every
 * failing step returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted424 extends Strategy
{ TermReference q_166;

  TermReference r_166;

  TermReference z_268;

  TermReference t_166;

  TermReference u_166;

  TermReference v_166;

  TermReference y_268;

  TermReference s_166;

  TermReference w_166;

  TermReference x_166;

  /**
   * The addition alternative: the right head u_166 is added at the unextended path y_268, so that
   * it stands at q_166, and the whole left list is derived against the right tail from there. The
   * input is the list of alternatives so far; the candidate joins its front.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm alternatives = term;
    // The input must be a list; its tail is kept so the finished candidate can be consed onto it
    // at the end.
    IStrategoList tail = org.strategoxt.lang.Term.checkListTail(alternatives);
    if(tail == null) return null;
    // If any of these three references is still unbound, the strategy fails.
    if(this.y_268.value != null && this.u_166.value != null && this.z_268.value != null)
    { term = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ this.y_268.value, factory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{ this.u_166.value }), detect.constNil0 });
      term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
      if(term != null)
      { if(this.s_166.value == null)
        { this.s_166.value = term;
        }
        else
        { if(this.s_166.value != term && !this.s_166.value.match(term))
            return null;
        }
        // This is only a check and its result is discarded; the next call overwrites term.
        term = bound$On$Weight_0_1.instance.invoke(context, this.s_166.value, this.z_268.value);
        if(term != null)
        { term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, this.s_166.value, this.z_268.value);
          if(term != null)
          { if(this.w_166.value == null)
            { this.w_166.value = term;
            }
            else
            { if(this.w_166.value != term && !this.w_166.value.match(term))
                return null;
            }
            // All four must be bound, and t_166 must be a list so that r_166 can be consed onto it
            // as the full left list.
            if(this.r_166.value != null && this.t_166.value != null && this.v_166.value != null && this.q_166.value != null)
            { IStrategoList left = org.strategoxt.lang.Term.checkListTail(this.t_166.value);
              if(left != null)
              { term = factory.makeTuple(new IStrategoTerm[]{ factory.makeListCons(this.r_166.value, left), this.v_166.value });
                // The recursion starts from q_166 with the remaining bound w_166; its result,
                // bound as x_166, must be a list.
                term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, this.q_166.value, this.w_166.value);
                if(term != null)
                { if(this.x_166.value == null)
                  { this.x_166.value = term;
                  }
                  else
                  { if(this.x_166.value != term && !this.x_166.value.match(term))
                      return null;
                  }
                  IStrategoList rest = org.strategoxt.lang.Term.checkListTail(this.x_166.value);
                  if(rest != null)
                  { IStrategoTerm candidate = factory.makeListCons(this.s_166.value, rest);
                    // The whole candidate must still fit within the bound.
                    term = bound$On$Weight_0_1.instance.invoke(context, candidate, this.z_268.value);
                    if(term != null)
                    { term = factory.makeListCons(candidate, tail);
                      // With input alternatives [a, b], the result is [candidate, a, b].
                      return term;
                    }
                  }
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

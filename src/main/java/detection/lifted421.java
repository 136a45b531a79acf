/*
 * Produces one substitution candidate and prepends it to the input list of alternatives. The head
 * pair is derived first and its result j_166, together with z_268, gives the tail bound k_166
 * through subtract$Transformation$From$Bound_0_1. The tail derivation's script is then
 * concatenated after j_166 into m_166. The TermReference fields are variables shared with the
 * enclosing strategy, and one that is already set must match the newly computed term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted421 extends Strategy
{ TermReference r_166;

  TermReference u_166;

  TermReference i_166;

  TermReference z_268;

  TermReference t_166;

  TermReference v_166;

  TermReference q_166;

  TermReference j_166;

  TermReference m_166;

  TermReference k_166;

  /**
   * The substitution alternative: the left head r_166 is turned into the right head u_166 at the
   * element's path (i_166, which consumes the element's step), and the tails are derived from the
   * next position on. The input is the list of alternatives so far; the candidate joins its front.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm alternatives = term;
    // checkListTail returns null for a non-list input, so the strategy fails before any derivation
    // runs.
    IStrategoList tail = org.strategoxt.lang.Term.checkListTail(alternatives);
    if(tail == null) return null;
    if(this.r_166.value != null && this.u_166.value != null && this.i_166.value != null && this.z_268.value != null)
    { term = factory.makeTuple(new IStrategoTerm[]{ this.r_166.value, this.u_166.value });
      term = derive$Transformation_0_2.instance.invoke(context, term, this.i_166.value, this.z_268.value);
      // An earlier binding of j_166 works as a constraint: unless it is the same object or matches
      // structurally, the candidate is rejected.
      if(term != null)
      { if(this.j_166.value == null)
        { this.j_166.value = term;
        }
        else
        { if(this.j_166.value != term && !this.j_166.value.match(term))
            return null;
        }
        // z_268 bounds only the head derivation; the tails use k_166, the value computed from the
        // head script and z_268.
        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, this.j_166.value, this.z_268.value);
        if(term != null)
        { if(this.k_166.value == null)
          { this.k_166.value = term;
          }
          else
          { if(this.k_166.value != term && !this.k_166.value.match(term))
              return null;
          }
          if(this.t_166.value != null && this.v_166.value != null && this.q_166.value != null)
          { term = factory.makeTuple(new IStrategoTerm[]{ this.t_166.value, this.v_166.value });
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, this.q_166.value, this.k_166.value);
            if(term != null)
            { term = factory.makeTuple(new IStrategoTerm[]{ this.j_166.value, term });
              // conc_0_0 joins the two lists head script first, so for [h] and [s1, s2] the
              // candidate is [h, s1, s2].
              term = org.strategoxt.stratego_lib.conc_0_0.instance.invoke(context, term);
              if(term != null)
              { if(this.m_166.value == null)
                { this.m_166.value = term;
                }
                else
                { if(this.m_166.value != term && !this.m_166.value.match(term))
                    return null;
                }
                // The whole candidate must still fit within the bound.
                term = bound$On$Weight_0_1.instance.invoke(context, this.m_166.value, this.z_268.value);
                // Only success of the bound check matters; m_166 itself, not the check's result,
                // is consed in front of the untouched alternatives.
                if(term != null)
                { term = factory.makeListCons(this.m_166.value, tail);
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached when a reference is unbound or any derivation, subtraction, concatenation or bound
    // check fails.
    return null;
  }
}

/*
 * Produces one removal candidate and prepends it to the input list of alternatives. A
 * Transformation removing r_166 at q_166 is built and weighted into n_166, checked against z_268,
 * and used with z_268 to compute o_166, the bound for deriving the rest. The derived script p_166
 * is followed by n_166, and the joined script must again pass bound$On$Weight_0_1. Fields that are
 * already bound act as constraints that the new term must match, otherwise the candidate fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted422 extends Strategy
{ TermReference u_166;

  TermReference z_268;

  TermReference r_166;

  TermReference t_166;

  TermReference v_166;

  TermReference q_166;

  TermReference n_166;

  TermReference o_166;

  TermReference p_166;

  /**
   * The removal alternative: the left head r_166 at path q_166 is removed, and the left tail is
   * derived against the whole right list. The removal comes last in the candidate, so the rest is
   * derived and applied while r_166 still stands at q_166. The input is the list of alternatives
   * so far; the candidate joins its front.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm alternatives = term;
    IStrategoList tail = org.strategoxt.lang.Term.checkListTail(alternatives);
    // A non-list input makes checkListTail return null, so the strategy fails before anything is
    // built.
    if(tail == null) return null;
    // The removal node keeps r_166 inside Removal and has detect.constNil0 as its third subterm;
    // set$Weight$To$Anno_0_0 is applied to it and its result becomes n_166.
    if(this.q_166.value != null && this.r_166.value != null && this.z_268.value != null)
    { term = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ this.q_166.value, factory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{ this.r_166.value }), detect.constNil0 });
      term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
      if(term != null)
      { if(this.n_166.value == null)
        { this.n_166.value = term;
        }
        else
        { if(this.n_166.value != term && !this.n_166.value.match(term))
            return null;
        }
        // The removal alone is checked against z_268 first, so a removal that fails the check ends
        // the candidate before any tail is derived.
        term = bound$On$Weight_0_1.instance.invoke(context, this.n_166.value, this.z_268.value);
        // Only success of the check matters; its result is overwritten by the subtraction result,
        // which becomes o_166.
        if(term != null)
        { term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, this.n_166.value, this.z_268.value);
          if(term != null)
          { if(this.o_166.value == null)
            { this.o_166.value = term;
            }
            else
            { if(this.o_166.value != term && !this.o_166.value.match(term))
                return null;
            }
            if(this.t_166.value != null && this.u_166.value != null && this.v_166.value != null)
            { IStrategoList right = org.strategoxt.lang.Term.checkListTail(this.v_166.value);
              // v_166 must be a list; u_166 is put back in front of it, so for a right list [c, d]
              // the left tail is derived against [c, d].
              if(right != null)
              { term = factory.makeTuple(new IStrategoTerm[]{ this.t_166.value, factory.makeListCons(this.u_166.value, right) });
                term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, this.q_166.value, this.o_166.value);
                if(term != null)
                { if(this.p_166.value == null)
                  { this.p_166.value = term;
                  }
                  else
                  { if(this.p_166.value != term && !this.p_166.value.match(term))
                      return null;
                  }
                  // makeList wraps n_166 so conc_0_0 receives two lists: with p_166 = [s1, s2] the
                  // candidate becomes [s1, s2, n_166].
                  term = factory.makeTuple(new IStrategoTerm[]{ this.p_166.value, factory.makeList(new IStrategoTerm[]{ this.n_166.value }) });
                  term = org.strategoxt.stratego_lib.conc_0_0.instance.invoke(context, term);
                  if(term != null)
                  { IStrategoTerm candidate = term;
                    // The whole candidate must still fit within the bound.
                    term = bound$On$Weight_0_1.instance.invoke(context, candidate, this.z_268.value);
                    // The candidate, not the check's result, is consed in front of the untouched
                    // alternatives, so earlier alternatives keep their order behind it.
                    if(term != null)
                    { term = factory.makeListCons(candidate, tail);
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
    // Reached when a reference is unbound, v_166 is not a list, or any weighting, derivation,
    // subtraction, concatenation or bound check fails.
    return null;
  }
}

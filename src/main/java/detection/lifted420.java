package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted420 extends Strategy
{ TermReference i_165;

  TermReference r_164;

  /** The position of the last argument pair that zip handed over, counted from 1. */
  private int position;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // The input is the pair of arguments at the next position. It is derived under the bound r_164
    // at i_165 followed by that position's index step, which tells arguments with the same
    // constructor apart, and a consume step, which takes away the step that the argument's own
    // derivation adds.
    position++;
    if(this.i_165.value != null && this.r_164.value != null)
    { IStrategoTerm path = extend$A$Path_0_1.instance.invoke(context, this.i_165.value, factory.makeAppl(detect._consAbbrIndexStep_1, factory.makeInt(position)));
      if(path != null)
      { path = extend$A$Path_0_1.instance.invoke(context, path, detect.constAbbrConsumeStep0);
        if(path != null)
        { term = derive$Transformation_0_2.instance.invoke(context, term, path, this.r_164.value);
          if(term != null) return term;
        }
      }
    }
    return null;
  }
}

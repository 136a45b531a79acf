package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted217 extends Strategy
{ TermReference x_148;

  TermReference y_148;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    // This inverts the check of adds$Removal_0_2: any result from it is discarded, and its
    // success makes this strategy fail.
    term = adds$Removal_0_2.instance.invoke(context, term, this.x_148.value, this.y_148.value);
    // Succeeds with the original term only when the check fails
    if(term == null) return original;
    return null;
  }
}

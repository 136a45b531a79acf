/*
 * Hands the input term to derive$Transformation$List_0_2 with the terms bound in x_162 and y_162,
 * failing when either reference is unbound or the derivation fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted388 extends Strategy
{ TermReference x_162;

  TermReference y_162;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // Derives the pair with path x_162 and bound y_162.
    if(this.x_162.value != null && this.y_162.value != null)
    { term = derive$Transformation$List_0_2.instance.invoke(context, term, this.x_162.value, this.y_162.value);
      if(term != null) return term;
    }
    return null;
  }
}

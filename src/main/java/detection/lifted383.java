/*
 * Derives the identity transformation for the input term at the path bound in x_162, failing when
 * x_162 is unbound or the derivation fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted383 extends Strategy
{ TermReference x_162;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // The identity derivation only needs the path.
    if(this.x_162.value != null)
    { term = derive$Transformation$Id_0_1.instance.invoke(context, term, this.x_162.value);
      if(term != null) return term;
    }
    return null;
  }
}

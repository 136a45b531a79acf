package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted291 extends Strategy
{ public static final lifted291 instance = new lifted291();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // The left side of UMinus(q) is the int 0, so that subt gives 0 - q.
    term = detect.const2;
    return term;
  }
}

package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted389 extends Strategy
{ public static final lifted389 instance = new lifted389();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // Each candidate must be a script, that is a list of transformations.
    term = org.strategoxt.stratego_lib.is_list_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}

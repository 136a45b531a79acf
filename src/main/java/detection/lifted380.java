package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted380 extends Strategy
{ public static final lifted380 instance = new lifted380();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // Turns a detection removal Removal(t) into the Removal() that transform_0_2 applies; any
    // other node is kept as it is.
    term = org.strategoxt.stratego_lib.try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if(term == null) return null;
    return term;
  }
}

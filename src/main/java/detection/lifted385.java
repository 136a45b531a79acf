package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted385 extends Strategy
{ TermReference x_162;

  TermReference y_162;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // The substitution is derived at path x_162. The bound y_162 prunes the list derivation's
    // alternatives, not a single substitution, so that replacing a whole term stays possible
    // (replacing the root weighs 0.0).
    if(this.x_162.value != null)
    { term = derive$Transformation$Sub_0_1.instance.invoke(context, term, this.x_162.value);
      if(term != null) return term;
    }
    return null;
  }
}

package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm bound)
  {
    ITermFactory factory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    { current = weight_0_0.instance.invoke(context, current);
      if (current == null) { context.popOnFailure(); return null; }
      current = factory.makeTuple(bound, current);
      // divr on (bound, weight) gives bound / weight as a real, e.g. bound 10 and weight 4 give
      // 2.5. Weights of a list multiply, so the rest of a list must weigh at least bound / weight.
      current = divr_0_0.instance.invoke(context, current);
      if (current == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return current;
  }
}

package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weighed$D$T_0_3 extends Strategy
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();


  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm first, IStrategoTerm second, IStrategoTerm bound)
  { 
    ITermFactory factory = context.getFactory();
    context.push("weighedDT_0_3");
    // the weight bound is set before the transformation is derived
    IStrategoTerm result = set$Weight$Bound_0_0.instance.invoke(context, bound);
    // Only the success of setting the bound matters, and its result is discarded. original is
    // never read; the pair (first, second) is what gets derived.
    if (result != null)
    { result = factory.makeTuple(first, second);
      result = derive$Transformation_0_0.instance.invoke(context, result);
      if (result != null)
      { context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}

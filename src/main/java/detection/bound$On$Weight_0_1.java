package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Keeps a transformation (or a list of them) whose weight is at least the bound, and fails on one
 * that weighs less; the input is returned unchanged.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm bound)
  {
    context.push("boundOnWeight_0_1");
    IStrategoTerm original = current;
    current = weight_0_0.instance.invoke(context, current);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    current = geq_0_0.instance.invoke(context, context.getFactory().makeTuple(current, bound));
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    current = original;
    context.popOnSuccess();
    return current;
  }
}

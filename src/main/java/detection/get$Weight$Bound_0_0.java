/*
 * Returns the weight bound that $Transformation$Detection$Weight$Bound_0_0 gives for the current
 * term. When that strategy fails it returns detect.const22 instead, so this strategy itself never
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    context.push("getWeightBound_0_0");
    IStrategoTerm result = current;
    focus0:
    {
      current = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, current);
      // The default value replaces the failed result, and the block exits straight to the shared
      // success return.
      if(current == null) { current = detect.const22; break focus0; }
    }
    result = current; context.popOnSuccess(); return result;
  }

}

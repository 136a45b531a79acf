/*
 * Gives a term's weight: get$Weight$From$Anno_0_0 is tried first, and compute$Weight_0_0 only when
 * that fails. The call returns null only when both fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy
{ 
  public static weight_0_0 instance = new weight_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    context.push("weight_0_0");
    IStrategoTerm result = get$Weight$From$Anno_0_0.instance.invoke(context, original);
    if (result == null)
    { result = compute$Weight_0_0.instance.invoke(context, original);
      if (result == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return result;
  }
}

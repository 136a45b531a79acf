/*
 * Makes two passes over the term: first lifted221 applied top-down, then transform_0_1 with
 * argument on the result. argument is seen only by the second pass, and a failure in either pass
 * fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm argument)
  {
    context.push("transformForDetection_0_1");
    { current = topdown_1_0.instance.invoke(context, current, lifted221.instance);
      if (current == null) { context.popOnFailure(); return null; }
      // transform_0_1 receives the term already rewritten by the first pass, so swapping the
      // passes would change what it sees.
      current = transform_0_1.instance.invoke(context, current, argument);
      if (current == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return current;
  }
}

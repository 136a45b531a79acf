/*
 * Runs lifted125 over the term top-down, giving it both the strategy s and the locator loc through
 * its fields; a failure at any node fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm loc)
  {
    // loc is boxed in a TermReference so the nested strategy can hold it as a field.
    TermReference loc_boxed = new TermReference(loc);
    context.push("transformAt_1_1");
    { lifted125 s2 = new lifted125();
      s2.z_72 = s;
      s2.y_72 = loc_boxed;
      current = topdown_1_0.instance.invoke(context, current, s2);
      if (current == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return current;
  }
}

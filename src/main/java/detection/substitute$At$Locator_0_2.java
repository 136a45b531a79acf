/*
 * Calls at$Locator with the strategy lifted133 and the given locator, passing value to lifted133
 * through its field z_73. The term at$Locator returns is the result, and its failure fails the
 * call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm locator, IStrategoTerm value)
  {
    // The TermReference box lets value travel as a field of the nested strategy object.
    TermReference valueRef = new TermReference(value);
    context.push("substituteAtLocator_0_2");
    { lifted133 s1 = new lifted133();
      s1.z_73 = valueRef;
      current = at$Locator_1_1.instance.invoke(context, current, s1, locator);
      if (current == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return current;
  }
}

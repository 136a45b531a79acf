/*
 * Records a dynamic rule through the library's dr-set-rule, with the rule name const15, the key
 * constCons8 and the value (const16, current), then returns the input term unchanged; if setting
 * the rule fails, the call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm name = null;
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    { IStrategoTerm original = current;
      { name = detect.const15;
        key = detect.constCons8;
        // The value pairs the fixed tag const16 with the input term, so the stored value carries
        // the whole input as its second element.
        value = factory.makeTuple(detect.const16, original);
        current = dr_set_rule_0_3.instance.invoke(context, original, name, key, value);
        if (current == null) { context.popOnFailure(); return null; }
      }
      // The result of dr_set_rule is dropped, so on success the strategy acts as an identity.
      current = original;
    }
    context.popOnSuccess();
    return current;
  }
}

/*
 * Stores a dynamic rule named const20 under the key constCons8, with the value (const21, current),
 * through the library's dr-set-rule and returns the input unchanged. It shares its key term with
 * set$Progress$Indicator$Counter but uses its own name and tag constants.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("setWeightBound_0_0");
    IStrategoTerm name = null;
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    { IStrategoTerm original = current;
      { name = detect.const20;
        key = detect.constCons8;
        value = factory.makeTuple(detect.const21, original);
        current = dr_set_rule_0_3.instance.invoke(context, original, name, key, value);
        if (current == null) { context.popOnFailure(); return null; }
      }
      // Restoring original makes the call an identity on success; only the effect on the rule
      // store remains.
      current = original;
    }
    context.popOnSuccess();
    return current;
  }
}

/*
 * Acts as a pass-through strategy that can sit in a chain without changing the term it gets. Each
 * call increments and stores a counter and sometimes prints a report line.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.mod_0_0;

/**
 * Counts the calls in the dynamic rule detect.const15 (the pair (detect.const16, count), 0 when none
 * is stored) and prints "message: count" on stderr at every multiple of detect.const14. Returns the
 * input unchanged.
 */
public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm message)
  {
    ITermFactory factory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm original = current;
    IStrategoTerm count = detect.const2;
    // The stored value counts only when it is a pair whose first element matches const16.
    // Otherwise counting restarts from const2.
    IStrategoTerm stored = dr_lookup_rule_0_2.instance.invoke(context, current, detect.const15, detect.constCons8);
    if(stored != null && stored.getTermType() == IStrategoTerm.TUPLE && stored.getSubtermCount() == 2
        && (stored.getSubterm(0) == detect.const16 || detect.const16.match(stored.getSubterm(0))))
      count = stored.getSubterm(1);
    count = add_0_0.instance.invoke(context, factory.makeTuple(count, detect.const0));
    // The count is stored again before the report test. A failure of the add or of the store fails
    // the strategy without printing anything.
    if(count == null || set$Progress$Indicator$Counter_0_0.instance.invoke(context, count) == null)
    {
      context.popOnFailure();
      return null;
    }
    current = mod_0_0.instance.invoke(context, factory.makeTuple(count, detect.const14));
    // If mod fails or leaves a nonzero remainder, the report is skipped, and the strategy does not
    // fail.
    if(current != null && current.getTermType() == IStrategoTerm.INT && ((IStrategoInt)current).intValue() == 0)
    {
      // A string message is printed as its raw text, and any other term is printed in its toString
      // form.
      String text = message.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)message).stringValue() : message.toString();
      System.err.println(text + ": " + count);
    }
    // The result is the original input, not the count.
    current = original;
    context.popOnSuccess();
    return current;
  }
}

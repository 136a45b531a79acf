package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The node count of the second model, which derive$Transformation_0_0 stored: the dynamic rule detect.const32 holds the pair (detect.const33, value) under the
 * key detect.constCons8. Gives the value, and fails when nothing is stored.
 */
public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("NrNodes_0_0");
    IStrategoTerm stored = dr_lookup_rule_0_2.instance.invoke(context, current, detect.const32, detect.constCons8);
    // the stored term must be the pair (tag, value)
    if(stored == null || stored.getTermType() != IStrategoTerm.TUPLE || stored.getSubtermCount() != 2
        || !(stored.getSubterm(0) == detect.const33 || detect.const33.match(stored.getSubterm(0))))
    {
      context.popOnFailure();
      return null;
    }
    current = stored.getSubterm(1);
    context.popOnSuccess();
    return current;
  }
}

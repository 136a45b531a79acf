package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Merges adjacent index steps of a path with combine$Index$Step$F_0_0 until none are left, e.g.
 * Step(a, Step(AbbrIndexStep(1), AbbrIndexStep(1))) gives Step(a, AbbrIndexStep(2)). A path
 * with nothing to merge is given unchanged.
 */
public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("combineIndexStep_0_0");
    for(IStrategoTerm next; (next = combine$Index$Step$F_0_0.instance.invoke(context, current)) != null; )
      current = next;
    context.popOnSuccess();
    return current;
  }
}

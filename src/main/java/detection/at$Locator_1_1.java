package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies s at each node that the locator selects in the current term (a tree with identifier
 * annotations); fails when it selects none.
 */
public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm locator)
  {
    context.push("atLocator_1_1");
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, current, locator);
    if(nodes == null || nodes.getTermType() != IStrategoTerm.LIST || ((IStrategoList)nodes).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    current = transform$At$Each_1_1.instance.invoke(context, current, s, nodes);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}

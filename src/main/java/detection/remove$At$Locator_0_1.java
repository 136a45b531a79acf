package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Removes each node that the locator selects in the current term (a tree with identifier
 * annotations) from the lists that hold it (lifted134, top down); fails when it selects none.
 */
public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, current, locator);
    if(nodes == null || nodes.getTermType() != IStrategoTerm.LIST || ((IStrategoList)nodes).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoList list = (IStrategoList)nodes; !list.isEmpty(); list = list.tail())
    {
      lifted134 lifted134 = new lifted134();
      lifted134.s_74 = new TermReference(list.head());
      current = topdown_1_0.instance.invoke(context, current, lifted134);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return current;
  }
}

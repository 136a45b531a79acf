package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Inserts term before each node that the locator selects in the current term (a tree with
 * identifier annotations), or appends it when the node is a list; fails when the locator selects
 * none. The added term loses its identifier annotations first, so that a term copied from the
 * tree (as a Move does) is not taken for the original.
 */
public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm locator, IStrategoTerm term)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, current, locator);
    if(nodes == null || nodes.getTermType() != IStrategoTerm.LIST || ((IStrategoList)nodes).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm added = remove_identifier_annotation_0_1.instance.invoke(context, term, detect.const17);
    if(added == null)
    {
      context.popOnFailure();
      return null;
    }
    current = insert_all_before_0_2.instance.invoke(context, current, added, nodes);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}

package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The list of nodes that path (an APath(p), or a bare p) selects in the current term. p is first
 * simplified (simplify$A$Path_0_0), then its abbreviations are expanded (i_436, bottom up with
 * h_436), and eval_0_1 evaluates it with the current term as the context node.
 */
public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm path)
  {
    context.push("apath_eval_0_1");
    IStrategoTerm tree = current;
    if(path.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      path = path.getSubterm(0);
    // Simplifying comes first: it turns a consume step that eats the last step into AbbrContextStep,
    // which the expansion then turns into a self step that eval_0_1 knows.
    current = simplify$A$Path_0_0.instance.invoke(context, path);
    if(current != null) current = h_436.instance.invoke(context, current, i_436.instance);
    if(current != null) current = eval_0_1.instance.invoke(context, current, tree);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}

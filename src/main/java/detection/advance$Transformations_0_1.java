package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Walks the derived list with source as the state before it: each transformation is first
 * advanced on the state (advance$Transformation, through lifted203), then lifted205 applies it to
 * the state and goes on with the rest on the term that this gives. [] gives [].
 */
public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm source)
  {
    context.push("advanceTransformations_0_1");
    if(current.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    if(((IStrategoList)current).isEmpty())
    {
      context.popOnSuccess();
      return current;
    }
    TermReference q_148 = new TermReference(source);
    lifted203 lifted203 = new lifted203();
    lifted203.q_148 = q_148;
    IStrategoTerm head = lifted203.invoke(context, ((IStrategoList)current).head());
    if(head == null)
    {
      context.popOnFailure();
      return null;
    }
    current = context.getFactory().makeListCons(head, ((IStrategoList)current).tail());
    lifted205 lifted205 = new lifted205();
    lifted205.q_148 = q_148;
    lifted205.r_148 = new TermReference();
    lifted205.s_148 = new TermReference();
    lifted205.t_148 = new TermReference();
    lifted205.u_148 = new TermReference();
    current = lifted205.invoke(context, current);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}

/*
 * Computes a position-scaled value over a list, which get$Simplest_0_0 uses to pick an element. It
 * walks the list from the front and stops at the first element whose lifted149 check succeeds
 * against every later element, or else at the last element. That element contributes
 * detect.const0, and each element skipped before it adds another detect.const0. An empty list or a
 * non-list term fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm result = current;
    innerchoice91:
    {
      IStrategoTerm q_ = null;
      if(!(current.getTermType() == IStrategoTerm.LIST))
      {
        break innerchoice91;
      }
      if(((IStrategoList)current).isEmpty())
      {
        break innerchoice91;
      }
      q_ = ((IStrategoList)current).tail();
      if(!(q_.getTermType() == IStrategoTerm.LIST))
      {
        break innerchoice91;
      }
      if(!(((IStrategoList)q_).isEmpty()))
      {
        break innerchoice91;
      }
      // single-element list
      result = detect.const0;
      context.popOnSuccess(); return result;
    }
    TermReference first = new TermReference(); IStrategoTerm t = null;
    if(!(current.getTermType() == IStrategoTerm.LIST) || ((IStrategoList)current).isEmpty())
    {
      context.popOnFailure(); return null;
    }
    // first is created just above, so it is always bound to the head here.
    if(first.value == null)
    {
      first.value = ((IStrategoList)current).head();
    }
    else if(first.value != ((IStrategoList)current).head() && !first.value.match(((IStrategoList)current).head()))
    {
      context.popOnFailure(); return null;
    }
    t = ((IStrategoList)current).tail();
    // Single-element lists already returned above, so this check fails only when the tail is not a
    // list.
    if(!(t.getTermType() == IStrategoTerm.LIST) || ((IStrategoList)t).isEmpty())
    {
      context.popOnFailure(); return null;
    }
    lifted149 s_ = new lifted149(); s_.k_79 = first;
    // map succeeds only if lifted149, holding the head in k_79, succeeds on every element of the
    // tail.
    result = map_1_0.instance.invoke(context, t, s_);
    if(result != null)
    {
      result = detect.const0;
    }
    else
    {
      // the head does not hold against the rest: search the tail and shift the result
      result = invoke(context, t);
      if(result == null) { context.popOnFailure(); return null; }
      // Example: in a three-element list where the head fails the check but the second element
      // passes against the third, the recursive call returns detect.const0. This step then adds
      // detect.const0 to it, giving twice detect.const0.
      result = factory.makeTuple(new IStrategoTerm[] {result, detect.const0});
      result = addi_0_0.instance.invoke(context, result);
      if(result == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess(); return result;
  }

}

/*
 * Looks up an attribute named by q on the current term in one of two ways. First it takes the
 * second child, uses SRTS_one with lifted164 to bind a matching element into a, and returns that
 * element's first child. If any of those steps fails, it scans the type attributes from
 * type$Atts_0_0 with getfirst and lifted197 instead.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm q)
  { 
    // q is boxed so that lifted164 and lifted197 share one reference to it.
    TermReference q_ = new TermReference();
    q_.value = q;
    context.push("getAtt_0_1");
    IStrategoTerm result = current;
    TermReference a = new TermReference();
    focus0:
    {
      IStrategoTerm l = null;
      l = get_second_child_0_0.instance.invoke(context, current);
      if(l == null) {break focus0;}
      lifted164 s_ = new lifted164(); s_.q_268 = q_; s_.t_128 = a;
      l = SRTS_one.instance.invoke(context, l, s_);
      // SRTS_one succeeding is not enough on its own. lifted164 must also have stored a term in a,
      // otherwise the fallback runs.
      if(l == null || a.value == null) {break focus0;}
      result = get_first_child_0_0.instance.invoke(context, a.value);
      if(result == null) {break focus0;}
      context.popOnSuccess(); return result;
    }
    // fall back to the attributes of the type
    result = type$Atts_0_0.instance.invoke(context, current);
    if(result == null) { context.popOnFailure(); return null; }
    lifted197 s__ = new lifted197(); s__.q_268 = q_;
    result = getfirst_1_0.instance.invoke(context, result, s__);
    if(result == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); return result;
  }
 
  }

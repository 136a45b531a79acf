/*
 * Returns the first child of the current term. SRTS_one applies lifted90, which records a child in
 * fc, and the recorded term is returned rather than the rewritten parent. The strategy fails when
 * SRTS_one fails or when nothing was recorded.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{  
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {  
    context.push("get_first_child_0_0");
    IStrategoTerm result = current;
    TermReference fc = new TermReference();
    lifted90 s_ = new lifted90(); s_.e_64 = fc;
    current = SRTS_one.instance.invoke(context, current, s_);
    if(current == null || fc.value == null)
    {
      context.popOnFailure(); return null;
    }
    result = fc.value; context.popOnSuccess(); return result;
  }

}

/*
 * Applies lifted227, which carries j, to all children of the current term via SRTS_all, then
 * applies j to the resulting term. It returns j's result and fails if either step fails. No trace
 * frame is pushed.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class h_436 extends Strategy  
{ 
  public static final h_436 instance = new h_436();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy j)
  {
    focus0:
    {
      lifted227 r_ = new lifted227(); r_.j_436 = j;
      current = SRTS_all.instance.invoke(context, current, r_);
      if(current == null) { break focus0; }
      current = j.invoke(context, current);
      if(current == null) { break focus0; }
      return current;
    }
    
    return null;
  }

}

/*
 * Chains two lookups: get$Type_0_1 with m selects a type from the current term, and get$Att_0_1
 * with n then looks up an attribute on that type. The second lookup's result is returned, and
 * failure of either lookup makes the whole strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm m, IStrategoTerm n)
  { 
    context.push("getAtt_0_2"); IStrategoTerm result = null;
    current = get$Type_0_1.instance.invoke(context, current, m);
    if(current == null) { context.popOnFailure(); return null; }
    current = get$Att_0_1.instance.invoke(context, current, n);
    if(current == null) { context.popOnFailure(); return null; }
    result = current; context.popOnSuccess(); return result;
  }

}

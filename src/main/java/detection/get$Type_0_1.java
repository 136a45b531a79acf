/*
 * Selects the first matching type in an MM term. The single subterm of MM is scanned with
 * getfirst, and the first element accepted by lifted202, which is given tyC, is returned. Any term
 * that is not MM, or a scan that finds nothing, fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm tyC)
  { 
    TermReference aTy = new TermReference();
    // tyC is boxed so that lifted202 can read it through j_148.
    aTy.value = tyC;
    context.push("getType_0_1");
    IStrategoTerm result = null;
    focus0:
    {
      if(!(current.getTermType() == IStrategoTerm.APPL))
      {
        break focus0;
      }
      if(!(detect._consMM_1 == ((IStrategoAppl)current).getConstructor()))
      {
        break focus0;
      }
      result = current.getSubterm(0);
      lifted202 s_ = new lifted202(); s_.j_148 = aTy;
      result = getfirst_1_0.instance.invoke(context, result, s_);
      if(result == null) { break focus0; }
      context.popOnSuccess(); return result;
    }
    context.popOnFailure(); return null;
  }

}

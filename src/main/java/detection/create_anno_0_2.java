/*
 * Changes the annotations of a term through the library annotation congruence, giving _Id for the
 * term itself so that only its annotations can change. The two term arguments reach the lifted92
 * strategy as the TermReference fields u_64 and v_64. The strategy fails when that congruence
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
public static create_anno_0_2 instance = new create_anno_0_2();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg)
{ 
  TermReference firstRef = new TermReference(firstArg);
  TermReference secondRef = new TermReference(secondArg);

  context.push("create_anno_0_2");

  lifted92 lifted92 = new lifted92();
  lifted92.u_64 = firstRef;
  lifted92.v_64 = secondRef;
  term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted92);
  if(term == null)
  {
    context.popOnFailure();
    return null;
  }

  context.popOnSuccess();
  return term;
}
}

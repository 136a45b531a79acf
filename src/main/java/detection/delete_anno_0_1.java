/*
 * Changes the annotations of a term through the library annotation congruence, giving _Id for the
 * term itself, and hands its one term argument to the lifted95 strategy as the TermReference field
 * z_64. The strategy fails when the congruence fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
public static delete_anno_0_1 instance = new delete_anno_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoArg)
{ 
  TermReference annoRef = new TermReference(annoArg);

  context.push("delete_anno_0_1");

  lifted95 lifted95 = new lifted95();
  lifted95.z_64 = annoRef;
  term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted95);
  if(term == null)
  {
    context.popOnFailure();
    return null;
  }

  context.popOnSuccess();
  return term;
}
}

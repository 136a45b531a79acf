/*
 * Succeeds exactly when type$Name_0_0 accepts the term and then returns the input itself,
 * discarding the computed name, so it acts as a test that leaves the term unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("isType_0_0");
    IStrategoTerm term0 = null;
    term0 = term;
    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = term0;
    context.popOnSuccess();return term;
  }
}

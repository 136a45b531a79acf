/*
 * Computes a weight by trying custom$Weight_0_0 first and, when that fails, running
 * default$Weight_0_0 on the original input restored from init_term; it fails only if both fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
public static compute$Weight_0_0 instance = new compute$Weight_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
final IStrategoTerm init_term = term;

  context.push("computeWeight_0_0");

  term = custom$Weight_0_0.instance.invoke(context, term);
  if(term == null)
  {
    term = init_term;
    // Lists never match custom$Weight_0_0, which accepts only Transformation terms, so lists
    // always end up here.
    term = default$Weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
  }

  context.popOnSuccess();
  return term;
}
}

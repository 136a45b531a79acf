/*
 * Describes the accepted options as two $Arg$Option_3_0 alternatives, each built from three lifted
 * strategies. The second alternative runs on the restored input only when the first fails, and the
 * strategy fails when neither matches.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Arg$Option_3_0;

public class detect_options_0_0 extends Strategy 
{ 
public static detect_options_0_0 instance = new detect_options_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
final IStrategoTerm init_term = term;

  context.push("detect_options_0_0");

  term = $Arg$Option_3_0.instance.invoke(context, term, lifted492.instance, lifted493.instance, lifted494.instance);
  if(term == null)
  {
    // Restoring init_term matters here because a failed first alternative leaves term null.
    term = init_term;
    term = $Arg$Option_3_0.instance.invoke(context, term, lifted495.instance, lifted496.instance, lifted497.instance);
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

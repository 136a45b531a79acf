/*
 * Runs as the entry strategy. It executes three try steps, lifted444, lifted488 and lifted489,
 * each on the original input, then hands that input to output_wrap_2_0. output_wrap_2_0 gets
 * detect_options_0_0 as the option description and lifted491 as the main strategy. The result is
 * whatever output_wrap_2_0 returns, and the strategy fails only if a step returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.output_wrap_2_0;
import org.strategoxt.stratego_lib.try_1_0;

public class detect_0_0 extends Strategy 
{ 
public static detect_0_0 instance = new detect_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
  context.push("detect_0_0");

  // firstRef and secondRef start unbound and are shared with lifted491 through its fields w_172
  // and x_172.
  final TermReference firstRef = new TermReference();
  final TermReference secondRef = new TermReference();
  final IStrategoTerm init_term = term;

  // each try step runs on the original input; its result is discarded
  term = try_1_0.instance.invoke(context, term, lifted444.instance);
  if(term != null)
  {
    term = init_term;
    term = try_1_0.instance.invoke(context, term, lifted488.instance);
    if(term != null)
    {
      term = init_term;
      term = try_1_0.instance.invoke(context, term, lifted489.instance);
      if(term != null)
      {
        term = init_term;
        lifted491 lifted491 = new lifted491();
        lifted491.w_172 = firstRef;
        lifted491.x_172 = secondRef;
        term = output_wrap_2_0.instance.invoke(context, term, detect_options_0_0.instance, lifted491);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
  }

  context.popOnFailure();
  return null;
}
}

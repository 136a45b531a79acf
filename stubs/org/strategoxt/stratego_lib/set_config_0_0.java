// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** set-config: on a pair (key, value), stores value as the configuration for key and succeeds with the pair; fails otherwise. */
public class set_config_0_0 extends Strategy
{
  public static set_config_0_0 instance = new set_config_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] pair = Terms.tuple(current, 2);
    if(pair == null) return null;
    context.setConfig(pair[0], pair[1]);
    return current;
  }
}

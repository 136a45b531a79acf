// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-config: the configuration value stored for the current key; fails when none is set. */
public class get_config_0_0 extends Strategy
{
  public static get_config_0_0 instance = new get_config_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getConfig(current);
  }
}

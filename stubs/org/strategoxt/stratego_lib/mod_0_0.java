// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a % b for two ints (the sign of a); fails when b is 0 or on anything else. */
public class mod_0_0 extends Strategy
{
  public static mod_0_0 instance = new mod_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(Numbers.intPair(current) && Numbers.intValue(current.getSubterm(1)) == 0) return null;
    return Numbers.apply(context, current, (a, b) -> a % b, null);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a / b as reals (Java double division), for ints and reals alike; fails unless both are numbers. */
public class divr_0_0 extends Strategy
{
  public static divr_0_0 instance = new divr_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.apply(context, current, null, (a, b) -> a / b);
  }
}

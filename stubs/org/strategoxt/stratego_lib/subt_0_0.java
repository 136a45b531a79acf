// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a - b: an int for two ints, a real otherwise; fails unless both are numbers. */
public class subt_0_0 extends Strategy
{
  public static subt_0_0 instance = new subt_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.apply(context, current, (a, b) -> a - b, (a, b) -> a - b);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a + b for two ints; fails on anything else. */
public class addi_0_0 extends Strategy
{
  public static addi_0_0 instance = new addi_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.apply(context, current, (a, b) -> a + b, null);
  }
}

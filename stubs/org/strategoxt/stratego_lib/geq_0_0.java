// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the pair (a, b) of numbers when a >= b. */
public class geq_0_0 extends Strategy
{
  public static geq_0_0 instance = new geq_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Numbers.compare(current, (a, b) -> a >= b);
  }
}

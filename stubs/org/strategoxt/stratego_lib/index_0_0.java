// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, list) -> the i-th element of list, counted from 1; fails when there is none. */
public class index_0_0 extends Strategy
{
  public static index_0_0 instance = new index_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] pair = Terms.tuple(current, 2);
    if(pair == null || !Numbers.isInt(pair[0]) || pair[1].getTermType() != IStrategoTerm.LIST) return null;
    int i = Numbers.intValue(pair[0]);
    return i >= 1 && i <= pair[1].getSubtermCount() ? pair[1].getSubterm(i - 1) : null;
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The number of elements of a list; fails on a non-list. */
public class length_0_0 extends Strategy
{
  public static length_0_0 instance = new length_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.LIST) return null;
    return context.getFactory().makeInt(current.getSubtermCount());
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A list of lists -> the concatenation of its elements (flattened one level); fails when an element is not a list. */
public class concat_0_0 extends Strategy
{
  public static concat_0_0 instance = new concat_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] lists = Terms.elements(current);
    return lists == null ? null : conc_0_0.concatenate(context.getFactory(), lists);
  }
}

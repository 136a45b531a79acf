// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The constructor name of an application as a string, "" for a tuple, [] for a list, and the term itself otherwise. */
public class get_constructor_0_0 extends Strategy
{
  public static get_constructor_0_0 instance = new get_constructor_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.constructor(current);
  }
}

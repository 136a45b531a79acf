// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** err(|msg): prints msg (the text of a string, the ATerm text otherwise) on standard error, and succeeds with the current term. */
public class err_0_1 extends Strategy
{
  public static err_0_1 instance = new err_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg)
  {
    System.err.println(Terms.text(msg));
    return current;
  }
}

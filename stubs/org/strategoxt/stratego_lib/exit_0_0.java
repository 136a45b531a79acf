// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

/** exit: ends the program by throwing StrategoExit with the current int as status, or 1 when it is not an int. */
public class exit_0_0 extends Strategy
{
  public static exit_0_0 instance = new exit_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    System.out.flush();
    throw new StrategoExit(Numbers.isInt(current) ? Numbers.intValue(current) : 1);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * log(|severity, msg, term): prints "[ Severity ] msg: term" on standard error (the constructor name of
 * severity, the text of msg, the ATerm text of term), and succeeds with the current term.
 */
public class log_0_3 extends Strategy
{
  public static log_0_3 instance = new log_0_3();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm term)
  {
    String level = severity.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)severity).getConstructor().getName() : Terms.text(severity);
    System.err.println("[ " + level + " ] " + Terms.text(msg) + ": " + term);
    return current;
  }
}

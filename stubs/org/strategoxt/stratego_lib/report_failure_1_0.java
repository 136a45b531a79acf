// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * report-failure(s): prints "rewriting failed, trace:" and the frame names of the current list, one per
 * line and tab-indented, on standard error; then gives s applied to the current term.
 */
public class report_failure_1_0 extends Strategy
{
  public static report_failure_1_0 instance = new report_failure_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    System.err.println("rewriting failed, trace:");
    IStrategoTerm[] frames = Terms.elements(current);
    if(frames != null)
      for(IStrategoTerm frame : frames) System.err.println("\t" + Terms.text(frame));
    return s.invoke(context, current);
  }
}

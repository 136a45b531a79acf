// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the current term when its annotation list is not empty. */
public class has_annos_0_0 extends Strategy
{
  public static has_annos_0_0 instance = new has_annos_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getAnnotations().isEmpty() ? null : current;
  }
}

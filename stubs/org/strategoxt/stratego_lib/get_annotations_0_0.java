// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The annotation list of the current term. */
public class get_annotations_0_0 extends Strategy
{
  public static get_annotations_0_0 instance = new get_annotations_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getAnnotations();
  }
}

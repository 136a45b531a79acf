// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class Term
{
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];

  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  /** The term as a list, or null when it is not one. */
  public static IStrategoList checkListTail(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.LIST ? (IStrategoList)term : null;
  }
}

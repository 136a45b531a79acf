// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Small term checks shared by the library strategies. */
final class Terms
{
  private Terms()
  {
  }

  /** The elements of a tuple of the given arity, or null when term is not one. */
  static IStrategoTerm[] tuple(IStrategoTerm term, int arity)
  {
    return term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == arity ? term.getAllSubterms() : null;
  }

  /** The elements of a list, or null when term is not a list. */
  static IStrategoTerm[] elements(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.LIST ? term.getAllSubterms() : null;
  }

  /** The text of a string term, and the ATerm text of any other term. */
  static String text(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)term).stringValue() : String.valueOf(term);
  }

  /** Whether term is the string value. */
  static boolean isString(IStrategoTerm term, String value)
  {
    return term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().equals(value);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A string holding an int literal (optional sign, decimal digits) -> that int; fails on anything else, out-of-range values included. */
public class string_to_int_0_0 extends Strategy
{
  public static string_to_int_0_0 instance = new string_to_int_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING) return null;
    String text = ((IStrategoString)current).stringValue();
    if(!text.matches("[-+]?[0-9]+")) return null;
    try
    {
      return context.getFactory().makeInt(Integer.parseInt(text));
    }
    catch(NumberFormatException e)
    {
      return null;
    }
  }
}

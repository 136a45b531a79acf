// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A string -> the list of its character codes (Unicode code points) as ints; fails on a non-string. */
public class explode_string_0_0 extends Strategy
{
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING) return null;
    int[] codes = ((IStrategoString)current).stringValue().codePoints().toArray();
    IStrategoTerm[] ints = new IStrategoTerm[codes.length];
    for(int i = 0; i < codes.length; i++) ints[i] = context.getFactory().makeInt(codes[i]);
    return context.getFactory().makeList(ints);
  }
}

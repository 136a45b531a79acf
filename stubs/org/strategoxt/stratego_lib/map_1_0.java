// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** map(s): applies s to every element of a list (keeping its annotations); fails on a non-list or when s fails on an element. */
public class map_1_0 extends Strategy
{
  public static map_1_0 instance = new map_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] elements = Terms.elements(current);
    if(elements == null) return null;
    for(int i = 0; i < elements.length; i++)
      if((elements[i] = s.invoke(context, elements[i])) == null) return null;
    return context.getFactory().rebuild(current, elements);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, list) -> the position, counted from 1, of the first element of list that matches x; fails when there is none. */
public class get_index_0_0 extends Strategy
{
  public static get_index_0_0 instance = new get_index_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] pair = Terms.tuple(current, 2);
    if(pair == null) return null;
    IStrategoTerm[] elements = Terms.elements(pair[1]);
    if(elements == null) return null;
    for(int i = 0; i < elements.length; i++)
      if(pair[0].match(elements[i])) return context.getFactory().makeInt(i + 1);
    return null;
  }
}

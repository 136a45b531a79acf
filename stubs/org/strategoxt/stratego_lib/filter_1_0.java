// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** filter(s): the list of the results of s on the elements of a list where it succeeds; fails on a non-list. */
public class filter_1_0 extends Strategy
{
  public static filter_1_0 instance = new filter_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] elements = Terms.elements(current);
    if(elements == null) return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm element : elements)
    {
      IStrategoTerm result = s.invoke(context, element);
      if(result != null) kept.add(result);
    }
    return context.getFactory().makeList(kept);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** remove_all(s): the elements of a list on which s fails, in order (s only tests); fails on a non-list. */
public class remove_all_1_0 extends Strategy
{
  public static remove_all_1_0 instance = new remove_all_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] elements = Terms.elements(current);
    if(elements == null) return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm element : elements)
      if(s.invoke(context, element) == null) kept.add(element);
    return context.getFactory().makeList(kept);
  }
}

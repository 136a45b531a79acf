// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** collect_all(s): the list of the results of s on every subterm where it succeeds, in pre-order (the term itself first, also inside matched subterms), without duplicates. */
public class collect_all_1_0 extends Strategy
{
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    Set<IStrategoTerm> found = new LinkedHashSet<>();
    Deque<IStrategoTerm> todo = new ArrayDeque<>();
    todo.push(current);
    while(!todo.isEmpty())
    {
      IStrategoTerm term = todo.pop();
      IStrategoTerm result = s.invoke(context, term);
      if(result != null) found.add(result);
      IStrategoTerm[] children = term.getAllSubterms();
      for(int i = children.length - 1; i >= 0; i--) todo.push(children[i]);
    }
    return context.getFactory().makeList(found);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (l1, l2) -> the elements of l1, then those of l2 not in l1, each only once (compared with match); fails unless both are lists. */
public class union_0_0 extends Strategy
{
  public static union_0_0 instance = new union_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] pair = Terms.tuple(current, 2);
    if(pair == null) return null;
    IStrategoTerm[] first = Terms.elements(pair[0]), second = Terms.elements(pair[1]);
    if(first == null || second == null) return null;
    Set<IStrategoTerm> union = new LinkedHashSet<>(Arrays.asList(first));
    union.addAll(Arrays.asList(second));
    return context.getFactory().makeList(union);
  }
}

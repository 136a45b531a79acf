// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** zip(s): on a pair of lists of equal length (l1, l2), the list of s((a_i, b_i)); fails otherwise or when s fails on a pair. */
public class zip_1_0 extends Strategy
{
  public static zip_1_0 instance = new zip_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] pair = Terms.tuple(current, 2);
    if(pair == null) return null;
    IStrategoTerm[] left = Terms.elements(pair[0]), right = Terms.elements(pair[1]);
    if(left == null || right == null || left.length != right.length) return null;
    IStrategoTerm[] results = new IStrategoTerm[left.length];
    for(int i = 0; i < left.length; i++)
      if((results[i] = s.invoke(context, context.getFactory().makeTuple(left[i], right[i]))) == null) return null;
    return context.getFactory().makeList(results);
  }
}

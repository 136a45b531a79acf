// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A tuple of lists (l1, ..., ln) -> their concatenation, sharing ln; fails when an element is not a list. */
public class conc_0_0 extends Strategy
{
  public static conc_0_0 instance = new conc_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.TUPLE) return null;
    return concatenate(context.getFactory(), current.getAllSubterms());
  }

  /** The concatenation of the given lists, or null when one is not a list; used by concat too. */
  static IStrategoList concatenate(ITermFactory factory, IStrategoTerm[] lists)
  {
    for(IStrategoTerm list : lists)
      if(list.getTermType() != IStrategoTerm.LIST) return null;
    if(lists.length == 0) return factory.makeList();
    IStrategoList result = (IStrategoList)lists[lists.length - 1];
    for(int i = lists.length - 2; i >= 0; i--)
    {
      IStrategoTerm[] elements = lists[i].getAllSubterms();
      for(int k = elements.length - 1; k >= 0; k--) result = factory.makeListCons(elements[k], result);
    }
    return result;
  }
}

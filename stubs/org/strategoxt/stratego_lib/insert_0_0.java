// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, x, list) -> list with x inserted at position i counted from 0 (0 puts it first, the length last); fails otherwise. */
public class insert_0_0 extends Strategy
{
  public static insert_0_0 instance = new insert_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] triple = Terms.tuple(current, 3);
    if(triple == null || !Numbers.isInt(triple[0]) || triple[2].getTermType() != IStrategoTerm.LIST) return null;
    int i = Numbers.intValue(triple[0]);
    IStrategoList list = (IStrategoList)triple[2];
    if(i < 0 || i > list.size()) return null;
    IStrategoTerm[] front = new IStrategoTerm[i];
    for(int k = 0; k < i; k++, list = list.tail()) front[k] = list.head();
    ITermFactory factory = context.getFactory();
    IStrategoList result = factory.makeListCons(triple[1], list);
    for(int k = i - 1; k >= 0; k--) result = factory.makeListCons(front[k], result);
    return result;
  }
}

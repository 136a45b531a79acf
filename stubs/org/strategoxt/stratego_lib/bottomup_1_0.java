// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** bottomup(s): rewrites the children of a node bottom up first, then applies s to the node; fails when s fails somewhere. */
public class bottomup_1_0 extends Strategy
{
  public static bottomup_1_0 instance = new bottomup_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] children = current.getAllSubterms();
    boolean changed = false;
    for(int i = 0; i < children.length; i++)
    {
      IStrategoTerm child = invoke(context, children[i], s);
      if(child == null) return null;
      changed |= child != children[i];
      children[i] = child;
    }
    return s.invoke(context, changed ? context.getFactory().rebuild(current, children) : current);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** topdown(s): applies s to a node, then, top down, to every child of its result; fails when s fails somewhere. */
public class topdown_1_0 extends Strategy
{
  public static topdown_1_0 instance = new topdown_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm node = s.invoke(context, current);
    if(node == null) return null;
    IStrategoTerm[] children = node.getAllSubterms();
    boolean changed = false;
    for(int i = 0; i < children.length; i++)
    {
      IStrategoTerm child = invoke(context, children[i], s);
      if(child == null) return null;
      changed |= child != children[i];
      children[i] = child;
    }
    return changed ? context.getFactory().rebuild(node, children) : node;
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split(f, g): t -> (f(t), g(t)); fails when either fails. */
public class split_2_0 extends Strategy
{
  public static split_2_0 instance = new split_2_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy f, Strategy g)
  {
    IStrategoTerm first = f.invoke(context, current);
    if(first == null) return null;
    IStrategoTerm second = g.invoke(context, current);
    if(second == null) return null;
    return context.getFactory().makeTuple(first, second);
  }
}

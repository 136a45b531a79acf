// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** all(s): applies s to every subterm and rebuilds the term; fails when s fails on one. */
public class SRTS_all extends Strategy
{
  public static final SRTS_all instance = new SRTS_all();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] subterms = current.getAllSubterms();
    if(subterms.length == 0) return current;
    for(int i = 0; i < subterms.length; i++)
      if((subterms[i] = s.invoke(context, subterms[i])) == null) return null;
    return context.getFactory().rebuild(current, subterms);
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): applies s to the first subterm, from the left, on which it succeeds; fails when there is none. */
public class SRTS_one extends Strategy
{
  public static final SRTS_one instance = new SRTS_one();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] subterms = current.getAllSubterms();
    for(int i = 0; i < subterms.length; i++)
    {
      IStrategoTerm result = s.invoke(context, subterms[i]);
      if(result != null)
      {
        subterms[i] = result;
        return context.getFactory().rebuild(current, subterms);
      }
    }
    return null;
  }
}

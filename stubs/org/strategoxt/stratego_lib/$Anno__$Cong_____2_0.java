// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The annotation congruence s1{s2}: t -> s1(t) with the annotation list s2(annotations of t); fails when either fails or s2 gives no list. */
public class $Anno__$Cong_____2_0 extends Strategy
{
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
  {
    IStrategoTerm term = s1.invoke(context, current);
    if(term == null) return null;
    IStrategoTerm annotations = s2.invoke(context, current.getAnnotations());
    if(annotations == null || annotations.getTermType() != IStrategoTerm.LIST) return null;
    return context.getFactory().annotateTerm(term, (IStrategoList)annotations);
  }
}

/*
 * Tries detection$Removal$To$Regular$Removal_0_0 on the term and keeps the term unchanged when
 * that rewrite fails. The class has no fields, so one instance serves all callers.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted221 extends Strategy
{ public static final lifted221 instance = new lifted221();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = org.strategoxt.stratego_lib.try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if(term == null) return null;
    return term;
  }
}

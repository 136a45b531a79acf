/*
 * Removes from the term, via remove_all_1_0, every subterm that lifted139 accepts, giving
 * lifted139 the same s_74 reference; it fails only when remove_all_1_0 does.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class lifted135 extends Strategy 
{ 
  TermReference s_74;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted139 lifted139 = new lifted139();
    lifted139.s_74 = s_74;
    term = remove_all_1_0.instance.invoke(context, term, lifted139);
    if(term == null) return null;
    return term;
  }
}

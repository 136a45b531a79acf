/*
 * Strategy closure that deletes from the term the annotation held by the shared reference w_65,
 * reading its value at call time rather than when the closure was built.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy 
{ 
  TermReference w_65;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = delete_anno_0_1.instance.invoke(context, term, w_65.value);
    if(term == null) return null;
    return term;
  }
}

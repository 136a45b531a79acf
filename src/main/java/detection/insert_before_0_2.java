/*
 * Inserts inserted into the list term just before the element equal to anchor, using the library's
 * index lookup, subtraction and insert. If any of those steps fails, it falls back to the case
 * where the term itself equals anchor and is a list, returning that list with inserted appended;
 * otherwise it fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inserted, IStrategoTerm anchor) {
    final ITermFactory factory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm term0 = term;
    // get_index_0_0 takes the pair (element, list) and fails when the element is absent, which
    // sends control to the fallback.
    term = factory.makeTuple(new IStrategoTerm[]{anchor, term});
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null) {
      // The index is shifted by detect.const0 before insert_0_0, which takes (index, element,
      // list) in that order.
      term = factory.makeTuple(new IStrategoTerm[]{term, detect.const0});
      term = subt_0_0.instance.invoke(context, term);
      if(term != null) {
        term = factory.makeTuple(new IStrategoTerm[]{term, inserted, term0});
        term = insert_0_0.instance.invoke(context, term);
        if(term != null) {
          context.popOnSuccess();return term;
        }
      }
    }
    // The original term is restored because term now holds null from the failed step.
    term = term0;
    if(!(term == anchor || anchor.match(term))) {
      context.popOnFailure();
      return null;
    }
    term = is_list_0_0.instance.invoke(context, anchor);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // append the element at the end of the list
    term = factory.makeTuple(new IStrategoTerm[]{anchor, factory.makeListCons(inserted, (IStrategoList)detect.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();return term;
  }
}

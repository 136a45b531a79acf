/*
 * For each element of the list elements, in order, runs a top-down traversal of the term with
 * lifted141, which holds the element and a reference to refTarget, then recurses on the remaining
 * elements with the traversed term. An empty list returns the term unchanged; a non-list elements
 * argument or a failing traversal makes the whole call fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refTarget, IStrategoTerm elements) {
     final TermReference target = new TermReference(refTarget); TermReference head; IStrategoTerm tail; IStrategoTerm current;
    context.push("insert_all_before_0_2");
    IStrategoTerm term0 = term;
    term = elements;
    if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())) {
      term = term0;
      // head is a fresh reference in every call, so it always binds to the first element of the
      // current list rather than being compared.
      head = new TermReference();
      tail = null; current = null;
      current = term;
      term = elements;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
        if(head.value == null) {
          head.value = ((IStrategoList)term).head();
        }
        else if(!(head.value == ((IStrategoList)term).head() || head.value.match(((IStrategoList)term).head()))) {
          context.popOnFailure();
          return null;
        }
        tail = ((IStrategoList)term).tail();
        term = current;
        lifted141 lifted141 = new lifted141();
        lifted141.r_266 = target;
        lifted141.c_75 = head;
        term = topdown_1_0.instance.invoke(context, term, lifted141);
        // continue with the remaining elements
        if(!(term != null && (term = invoke(context, term, target.value, tail)) != null)) {
          context.popOnFailure();
          return null;
        }
      }
      else {
        context.popOnFailure();
        return null;
      }
    }
    else {
      term = term0;
    }
    context.popOnSuccess();return term;
  }
}

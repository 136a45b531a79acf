/*
 * Searches for an annotation selected by tag. An Att term is unpacked to its third subterm, which
 * is searched recursively. A non-empty list is scanned with getfirst, which returns the first
 * element that lifted198 accepts given the tag. Any other term, an empty list, or a search that
 * finds nothing makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{    
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm tag)
  {    
    // The tag is boxed in a TermReference so that the same reference can be handed to lifted198
    // below.
    ITermFactory factory = context.getFactory(); TermReference s = new TermReference();
    s.value = tag;
    context.push("getAttAnn_0_1");
    IStrategoTerm result = current;
    IStrategoTerm as = null;
    innerchoice198:
    {
      if(!(current.getTermType() == IStrategoTerm.APPL))
      {
        break innerchoice198;
      }
      if(!(detect._consAtt_3 == ((IStrategoAppl)current).getConstructor()))
      {
        break innerchoice198;
      }
      as = current.getSubterm(2);
      result = invoke(context, as, s.value);
      // If the search inside an Att fails, control falls to the list case, which then fails
      // because an Att is not a list.
      if(result == null) { break innerchoice198; }
      context.popOnSuccess(); return result;
    }
    IStrategoTerm a = null; IStrategoList r = null;
    if(!(current.getTermType() == IStrategoTerm.LIST) || ((IStrategoList)current).isEmpty())
    {
      context.popOnFailure(); return null;
    }
    a = ((IStrategoList)current).head();
    as = ((IStrategoList)current).tail();
    // checkListTail returns null when the tail is not a proper list, and the strategy then fails.
    // Otherwise the list is rebuilt from the head and the checked tail before scanning.
    r = Term.checkListTail(as);
    if(r == null) { context.popOnFailure(); return null; }
    result = factory.makeListCons(a, r);
    lifted198 s_ = new lifted198(); s_.r_268 = s;
    result = getfirst_1_0.instance.invoke(context, result, s_);
    if(result == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); return result;
  }
}

/*
 * Finds an annotation with get$Att$Ann_0_1 and unwraps it. The annotation's constructor must match
 * tag, and the annotation must have exactly one argument, which is returned. Example: with tag
 * "Foo", an annotation Foo(3) gives 3, while Foo(3, 4), Foo() or Bar(3) make the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{       
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm tag)
  {     
    context.push("getAttAnnValue_0_1");
    IStrategoTerm result = null;
    IStrategoTerm x = null;
    result = get$Att$Ann_0_1.instance.invoke(context, current, tag);
    if(result == null) { context.popOnFailure(); return null; }
    innerchoice210:
    {
      IStrategoTerm q = null;
      // The constructor is compared by identity first and otherwise by match, so an equal but
      // distinct tag term also passes.
      q = context.invokePrimitive("SSL_get_constructor", result, Term.NO_STRATEGIES, new IStrategoTerm[] {result});
      if(!(q == tag || tag.match(q)))
      {
        break innerchoice210;
      }
      IStrategoTerm q_ = null;
      q_ = context.invokePrimitive("SSL_get_arguments", result, Term.NO_STRATEGIES, new IStrategoTerm[] {result});
      if(!(q_.getTermType() == IStrategoTerm.LIST))
      {
        break innerchoice210;
      }
      if(((IStrategoList)q_).isEmpty())
      {
        break innerchoice210;
      }
      x = ((IStrategoList)q_).head();
      q_ = ((IStrategoList)q_).tail();
      // After the first argument is taken, the remaining list must be empty, which enforces the
      // single-argument rule.
      if(!(q_.getTermType() == IStrategoTerm.LIST))
      {
        break innerchoice210;
      }
      if(!(((IStrategoList)q_).isEmpty()))
      {
        break innerchoice210;
      }
      result = x; context.popOnSuccess(); return result;
    }
    context.popOnFailure(); return null;
  }

}

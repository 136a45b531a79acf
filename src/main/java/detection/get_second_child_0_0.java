/*
 * Returns the second argument of the current term as given by SSL_get_arguments, for example b for
 * f(a, b, c). It fails when there are fewer than two arguments.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm f = null;

    IStrategoTerm q = null; IStrategoTerm y = null;
    y = current;
    y = context.invokePrimitive("SSL_get_arguments", y, Term.NO_STRATEGIES, new IStrategoTerm[] {y});
    innerchoice61:
    {
      if(!(y.getTermType() == IStrategoTerm.LIST))
      {
        break innerchoice61;
      }
      if(((IStrategoList)y).isEmpty())
      {
        break innerchoice61;
      }
      q = ((IStrategoList)y).tail();
      if(!(q.getTermType() == IStrategoTerm.LIST))
      {
        break innerchoice61;
      }
      if(((IStrategoList)q).isEmpty())
      {
        break innerchoice61;
      }
      f = ((IStrategoList)q).head();
      current = f;
      // The success path returns without pushing a trace frame, so it needs no matching pop.
      return current;
    }
    
    // On failure a frame is pushed only so that popOnFailure has one to remove, which keeps the
    // trace stack balanced.
    context.push("get_second_child_0_0");
    context.popOnFailure(); return null;
  }

}

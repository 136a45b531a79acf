/*
 * Appends the term ap to the end of a right-nested chain of Step terms. It descends through the
 * second subterm of each Step and wraps the first non-Step term e as Step(e, ap). Each Step is
 * rebuilt on the way back up.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{
  
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ap)
  {
    ITermFactory factory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm result = current;
    IStrategoTerm a = null;
    IStrategoTerm as = null;
    innerchoice147:
    {
      if(!(current.getTermType() == IStrategoTerm.APPL))
      {
        break innerchoice147;
      }
      if(!(detect._consStep_2 == ((IStrategoAppl)current).getConstructor()))
      {
        break innerchoice147;
      }
      a = current.getSubterm(0);
      as = current.getSubterm(1);
      // Recurses into the tail of the chain; the head a is reattached unchanged once the tail has
      // been extended.
      result = invoke(context, as, ap);
      if(result == null) { break innerchoice147; }
      result = factory.makeAppl(detect._consStep_2, new IStrategoTerm[] {a, result});
      context.popOnSuccess(); return result;
    }
    innerchoice148:
    {
      if(!(current.getTermType() == IStrategoTerm.APPL))
      {
        break innerchoice148;
      }
      if(!(detect._consStep_2 == ((IStrategoAppl)current).getConstructor()))
      {
        break innerchoice148;
      }
      // A Step whose tail could not be extended fails here rather than being wrapped whole by the
      // fallback below.
      context.popOnFailure(); return null;
    }
    // Example: x (not a Step) with ap z gives Step(x, z), so Step(w, x) becomes Step(w, Step(x,
    // z)).
    result = factory.makeAppl(detect._consStep_2, new IStrategoTerm[] {current, ap});
    context.popOnSuccess(); return result;
  }

}

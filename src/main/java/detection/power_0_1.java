package detection;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The current number raised to the power e. An int raised to an int of 0 or more gives an int;
 * every other pair of numbers gives a real. Fails when either is not a number.
 */
public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm e)
  {
    ITermFactory factory = context.getFactory();
    context.push("power_0_1");
    if(!isNumber(current) || !isNumber(e))
    {
      context.popOnFailure();
      return null;
    }
    if(current.getTermType() == IStrategoTerm.INT && e.getTermType() == IStrategoTerm.INT && ((IStrategoInt)e).intValue() >= 0)
    {
      int base = ((IStrategoInt)current).intValue();
      int result = 1;
      for(int i = ((IStrategoInt)e).intValue(); i > 0; i--)
        result *= base;
      current = factory.makeInt(result);
    }
    else
    {
      current = factory.makeReal(Math.pow(realValue(current), realValue(e)));
    }
    context.popOnSuccess();
    return current;
  }

  private static boolean isNumber(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT || term.getTermType() == IStrategoTerm.REAL;
  }

  private static double realValue(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)term).intValue() : ((IStrategoReal)term).realValue();
  }
}

package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * An int stays as it is, a string of digits becomes its int (the argument of an AxisChildIndexed
 * may be either); anything else fails.
 */
public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("make_int_0_0");
    if(current.getTermType() != IStrategoTerm.INT)
    {
      current = current.getTermType() == IStrategoTerm.STRING ? string_to_int_0_0.instance.invoke(context, current) : null;
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return current;
  }
}

/*
 * Succeeds only when the constructor of the current term, as given by get_constructor, equals n by
 * identity or by match. On success it returns the original term unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm n)
  { 
    context.push("has_constructor_0_1");
    IStrategoTerm result = null; IStrategoTerm x = null;
    // The term is saved here because current is overwritten with the constructor during the check.
    x = current;
    current = get_constructor_0_0.instance.invoke(context, current);
    if(current == null) { context.popOnFailure(); return null; }
    if(!(current == n || n.match(current)))
    {
      context.popOnFailure(); return null;
    }
    current = x;
    result = current; context.popOnSuccess(); return result;
  }

}

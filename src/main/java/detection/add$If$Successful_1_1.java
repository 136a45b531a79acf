package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * When s succeeds on the current term, its result is put in front of the list accumulator;
 * when s fails, the accumulator is given unchanged. Fails only when accumulator is not a list.
 */
public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm accumulator)
  {
    context.push("addIfSuccessful_1_1");
    IStrategoList list = Term.checkListTail(accumulator);
    if(list == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm result = s.invoke(context, current);
    current = result == null ? list : context.getFactory().makeListCons(result, list);
    context.popOnSuccess();
    return current;
  }
}

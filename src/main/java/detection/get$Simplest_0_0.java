/*
 * Picks one element of a list by weight. It maps weight_0_0 over every element, lets
 * get$Highest_0_0 turn the weights into a position, and returns the element of the original list
 * at that position via index_0_0. A non-list input, or any element whose weight fails, makes the
 * strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {     
    ITermFactory factory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm result = current;
    IStrategoTerm ps = null; IStrategoTerm l = null;
    focus0:
    {
      current = is_list_0_0.instance.invoke(context, current);
      if(current == null) {break focus0;}
      // The original list is kept because current is overwritten with the weights, and the list is
      // needed again for the index lookup.
      l = current;
      current = map_1_0.instance.invoke(context, current, weight_0_0.instance);
      if(current == null) {break focus0;}
      current = get$Highest_0_0.instance.invoke(context, current);
      if(current == null) {break focus0;}
      ps = current;
      current = l;
      // index_0_0 receives the pair as (position, list).
      current = factory.makeTuple(new IStrategoTerm[] {ps, current});
      current = index_0_0.instance.invoke(context, current);
      if(current == null) {break focus0;}
      result = current;
      context.popOnSuccess(); return result;
    }
    context.popOnFailure(); return null;
  }

}

/*
 * Computes const25 minus the ratio of two node counts of the same term. nr$Nodes gives the
 * numerator and $Nr$Nodes the denominator; divr divides them as reals and subt subtracts the
 * quotient from const25. A failure in any step fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm nodeCount = null;
    { { IStrategoTerm original = current;
        current = nr$Nodes_0_0.instance.invoke(context, current);
        if (current == null) { context.popOnFailure(); return null; }
        nodeCount = current;
        // Both counts must see the input term, so it is restored between the two calls.
        current = original;
        current = $Nr$Nodes_0_0.instance.invoke(context, current);
        if (current == null) { context.popOnFailure(); return null; }
      }
      current = factory.makeTuple(nodeCount, current);
      // divr on (a, b) yields a / b as a real, e.g. counts 3 and 12 give 0.25.
      current = divr_0_0.instance.invoke(context, current);
      if (current == null) { context.popOnFailure(); return null; }
      current = factory.makeTuple(detect.const25, current);
      // subt on (a, b) yields a − b, so the quotient 0.25 from above gives const25 − 0.25.
      current = subt_0_0.instance.invoke(context, current);
      if (current == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return current;
  }
}

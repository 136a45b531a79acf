/*
 * Runs the strategy lifted109 over the whole term top-down, on each node before its children, and
 * returns the rewritten term; argument reaches lifted109 only through its field w_65.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm argument)
  {
    // Boxing argument in a TermReference lets the nested strategy object hold it as a field.
    TermReference argumentRef = new TermReference(argument);
    context.push("remove_identifier_annotation_0_1");
    { lifted109 s1 = new lifted109();
      s1.w_65 = argumentRef;
      current = topdown_1_0.instance.invoke(context, current, s1);
      // topdown fails as soon as lifted109 fails at any node, so one failing subterm fails the
      // whole call.
      if (current == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return current;
  }
}

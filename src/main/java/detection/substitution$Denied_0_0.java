/*
 * Succeeds when the input is a pair and either element passes is$Type, or, failing that, either
 * element passes is$Att. The result is whatever the passing check returned, not the pair, and any
 * input that is not a pair fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("substitutionDenied_0_0");
    IStrategoTerm original = current;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    // Denied when either side of the pair is a type
    if(current.getTermType() == IStrategoTerm.TUPLE && 2 == current.getSubtermCount())
    { left = current.getSubterm(0);
      right = current.getSubterm(1);
      // Left is checked before right, and type checks come before attribute checks, so with an
      // attribute on the left and a type on the right the is$Type result is returned.
      current = is$Type_0_0.instance.invoke(context, left);
      if (current != null) { context.popOnSuccess(); return current; }
      current = is$Type_0_0.instance.invoke(context, right);
      if (current != null) { context.popOnSuccess(); return current; }
    }
    // The failed is$Type calls left current null, so the pair is restored before the attribute
    // checks read it again.
    current = original;
    // ... or when either side is an attribute
    if(current.getTermType() != IStrategoTerm.TUPLE || 2 != current.getSubtermCount()) { context.popOnFailure(); return null; }
    left = current.getSubterm(0);
    right = current.getSubterm(1);
    current = is$Att_0_0.instance.invoke(context, left);
    if (current == null)
    { current = is$Att_0_0.instance.invoke(context, right);
      if (current == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return current;
  }
}

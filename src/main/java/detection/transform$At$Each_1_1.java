/*
 * Applies transform$At with strategy s once per locator in locs, in list order, feeding each
 * result into the next call by recursing on the tail. An empty list returns the term unchanged. If
 * locs is not a list, or any step fails, the call fails and no partial result is kept.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm locs)
  {
    context.push("transformAtEach_1_1");
    IStrategoTerm xs = null;
    IStrategoTerm x = null;
    // An empty list of locators leaves the term unchanged
    if(locs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)locs).isEmpty())
    { if(locs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)locs).isEmpty()) { context.popOnFailure(); return null; }
      x = ((IStrategoList)locs).head();
      xs = ((IStrategoList)locs).tail();
      current = transform$At_1_1.instance.invoke(context, current, s, x);
      if (current == null) { context.popOnFailure(); return null; }
      // Recursion depth grows with the number of locators.
      current = invoke(context, current, s, xs);
      if (current == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return current;
  }
}

/*
 * Passes the current term and the argument s to the library err strategy and ignores what that
 * call returns. It then fails in every case, popping its own trace frame on the way out.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm s)
  { 
    context.push("errf_0_1");
    // report the error, then always fail
    current = err_0_1.instance.invoke(context, current, s);
    context.popOnFailure(); return null;
  }
}

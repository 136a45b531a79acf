/*
 * Reads a file named by a configuration value. get_config is applied to the argument s rather than
 * to the current term, which is ignored. The value it yields is passed to $Read$From$File, and the
 * term read is returned. Failure of either step makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Read$From$File_0_0;
import org.strategoxt.stratego_lib.get_config_0_0;

public class get_file_parameter_0_1 extends Strategy 
{    
  
  public static get_file_parameter_0_1 instance = new get_file_parameter_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm s)
  {    
    context.push("get_file_parameter_0_1");
    IStrategoTerm result = current;
    focus0:
    {
      current = get_config_0_0.instance.invoke(context, s);
      if(current == null) { break focus0; }
      current = $Read$From$File_0_0.instance.invoke(context, current);
      if(current == null) { break focus0; }
      result = current;
      context.popOnSuccess(); return result;
    }
    context.popOnFailure(); return null;
  }

}

package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted496 extends Strategy
{ public static final lifted496 instance = new lifted496();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm value = term;
    // Stores the option's value in the configuration under const11, and gives the value back.
    term = factory.makeTuple(new IStrategoTerm[]{ detect.const11, value });
    term = org.strategoxt.stratego_lib.set_config_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return value;
  }
}

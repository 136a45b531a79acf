package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted493 extends Strategy
{ public static final lifted493 instance = new lifted493();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm value = term;
    // Stores the option's value in the configuration under const8, and gives the value back.
    term = factory.makeTuple(new IStrategoTerm[]{ detect.const8, value });
    term = org.strategoxt.stratego_lib.set_config_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return value;
  }
}

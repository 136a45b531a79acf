package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted15 extends Strategy
{ TermReference e_51;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm severity = null;
    IStrategoTerm input = null;
    input = term;
    severity = detect.constCritical0;
    // Logs const1 with e_51's value at constCritical0, then calls exit on the input, which
    // log passes on. Any failure fails this strategy.
    term = org.strategoxt.stratego_lib.log_0_3.instance.invoke(context, input, severity, detect.const1, this.e_51.value);
    if(term != null)
    { term = org.strategoxt.stratego_lib.exit_0_0.instance.invoke(context, term);
      if(term != null) return term;
    }
    return null;
  }
}

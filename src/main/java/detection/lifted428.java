package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted428 extends Strategy
{ TermReference l_171;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm term2 = null;
    input = term;
    severity = detect.constCritical0;
    term2 = input;
    // Logs the input at constCritical0 with const39 and l_171's value, then calls exit with the
    // logged term. Any failure fails this strategy.
    term = org.strategoxt.stratego_lib.log_0_3.instance.invoke(context, term2, severity, detect.const39, this.l_171.value);
    if(term != null)
    { term = org.strategoxt.stratego_lib.exit_0_0.instance.invoke(context, term);
      if(term != null) return term;
    }
    return null;
  }
}

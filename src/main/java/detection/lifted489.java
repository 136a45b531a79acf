package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted489 extends Strategy
{ public static final lifted489 instance = new lifted489();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // Only an empty argument list passes: the hint const13 is printed for it. Anything else fails.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { term = org.strategoxt.stratego_lib.err_0_1.instance.invoke(context, term, detect.const13);
      if(term != null) return term;
    }
    return null;
  }
}

package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted207 extends Strategy
{ TermReference e_149;

  TermReference f_149;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    // This inverts the check of removes$Addition_0_2: any result from it is discarded, and its
    // success makes this strategy fail.
    term = removes$Addition_0_2.instance.invoke(context, term, this.e_149.value, this.f_149.value);
    // Succeeds with the original term only when the check fails
    if(term == null) return original;
    return null;
  }
}

package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted92 extends Strategy
{ TermReference u_64;

  TermReference v_64;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // The input is the annotation list; the pair (u_64, v_64) is put in front of it. A non-list
    // input or an unbound reference fails.
    IStrategoList annos = org.strategoxt.lang.Term.checkListTail(term);
    if(annos != null && this.u_64.value != null && this.v_64.value != null)
    { term = factory.makeListCons(factory.makeTuple(new IStrategoTerm[]{ this.u_64.value, this.v_64.value }), annos);
      return term;
    }
    return null;
  }
}

package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted95 extends Strategy
{ TermReference z_64;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // The input is the annotation list. Every element that is a 2-tuple whose first element
    // matches z_64 is dropped; the others are kept in order. A non-list input fails.
    IStrategoList annos = org.strategoxt.lang.Term.checkListTail(term);
    if(annos == null || this.z_64.value == null) return null;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    boolean dropped = false;
    for(IStrategoList rest = annos; !rest.isEmpty(); rest = rest.tail())
    { IStrategoTerm anno = rest.head();
      if(anno.getTermType() == IStrategoTerm.TUPLE && anno.getSubtermCount() == 2
          && (this.z_64.value == anno.getSubterm(0) || this.z_64.value.match(anno.getSubterm(0))))
      { dropped = true;
        continue;
      }
      kept.add(anno);
    }
    if(!dropped) return term;
    term = factory.makeList(kept);
    return term;
  }
}

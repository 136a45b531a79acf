package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted385 extends Strategy
{ TermReference x_162;

  TermReference y_162;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // The substitution derived at path x_162 must then fit within the bound y_162.
    if(this.x_162.value != null)
    { term = derive$Transformation$Sub_0_1.instance.invoke(context, term, this.x_162.value);
      if(term != null && this.y_162.value != null)
      { term = bound$On$Weight_0_1.instance.invoke(context, term, this.y_162.value);
        if(term != null) return term;
      }
    }
    return null;
  }
}

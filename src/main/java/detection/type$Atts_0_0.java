/*
 * Returns the last subterm of a Type or AbstractType term (index 1) or of a SubType or
 * AbstractSubType term (index 2); any other term fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    IStrategoTerm result = original;
    IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
    if (cons == detect._consType_2)
    { result = result.getSubterm(1);
    }
    else if (cons == detect._consSubType_3)
    { result = result.getSubterm(2);
    }
    else if (cons == detect._consAbstractType_2)
    { result = result.getSubterm(1);
    }
    else
    { if (cons != detect._consAbstractSubType_3)
      { context.push("typeAtts_0_0");
        // The frame is pushed only on this failure path and popped at once, so a successful call
        // leaves the context stack untouched.
        context.popOnFailure();
        return null;
      }
      result = result.getSubterm(2);
    }
    return result;
  }
}

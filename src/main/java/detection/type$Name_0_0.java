/*
 * Returns the inner value x of a Type, SubType, AbstractType or AbstractSubType term whose subterm
 * 0 is Name(x); every other term fails with null. For example, Type(Name("Foo"), atts) gives
 * "Foo".
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    IStrategoTerm result = original;
    IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
    // The checks are not chained with else, but cons is fixed, so at most one branch can match.
    // When subterm 0 is not a Name, result is reset and the remaining checks fall through to the
    // failure at the end.
    if (cons == detect._consType_2)
    { IStrategoTerm name = result.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
      { result = name.getSubterm(0);
        return result;
      }
      result = original;
    }
    if (cons == detect._consSubType_3)
    { IStrategoTerm name = result.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
      { result = name.getSubterm(0);
        return result;
      }
      result = original;
    }
    if (cons == detect._consAbstractType_2)
    { IStrategoTerm name = result.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
      { result = name.getSubterm(0);
        return result;
      }
      result = original;
    }
    if (cons == detect._consAbstractSubType_3)
    { IStrategoTerm name = result.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
      { result = name.getSubterm(0);
        return result;
      }
    }
    // The trace frame is pushed only here, just before failing, so the success returns need no
    // pop.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}

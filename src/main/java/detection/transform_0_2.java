package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy
{ 
  public static transform_0_2 instance = new transform_0_2();


  /**
   * Applies the change original to the annotated tree at locator, as transform_0_1 passes them.
   * Identity returns the tree unchanged, and a non-application fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm annotated, IStrategoTerm locator)
  { 
    ITermFactory factory = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm result = original;
    IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
    if (cons != detect._consIdentity_0)
    { if (cons == detect._consAddition_1)
      { IStrategoTerm added = result.getSubterm(0);
        result = add$At$Locator_0_2.instance.invoke(context, annotated, locator, added);
        if (result != null)
        { context.popOnSuccess();
          return result;
        }
        // After a failed helper none of the later constructor tests match, so the call ends in
        // failure.
        result = original;
      }
      if (cons == detect._consRemoval_0)
      { result = remove$At$Locator_0_1.instance.invoke(context, annotated, locator);
        if (result != null)
        { context.popOnSuccess();
          return result;
        }
        result = original;
      }
      if (cons == detect._consSubstitution_1)
      { IStrategoTerm substitute = result.getSubterm(0);
        result = substitute$At$Locator_0_2.instance.invoke(context, annotated, locator, substitute);
        if (result != null)
        { context.popOnSuccess();
          return result;
        }
        result = original;
      }
      if (cons != detect._consMove_1)
      { context.popOnFailure();
        return null;
      }
      // a move adds the term found at the source path, then removes it there
      IStrategoTerm sourcePath = result.getSubterm(0);
      // The source term is read from the tree before the addition. The removal then runs on the
      // tree that holds the addition, with the source path as its locator.
      result = apath_eval_0_1.instance.invoke(context, annotated, sourcePath);
      if (result == null || result.getTermType() != IStrategoTerm.LIST || ((IStrategoList)result).isEmpty())
      { context.popOnFailure();
        return null;
      }
      // apath_eval gives the list of the nodes that the path selects; the first is the one moved
      result = factory.makeAppl(detect._consAddition_1, ((IStrategoList)result).head());
      result = invoke(context, result, annotated, locator);
      if (result == null || (result = invoke(context, detect.constRemoval0, result, sourcePath)) == null)
      { context.popOnFailure();
        return null;
      }
    }
    else
    { result = annotated;
    }
    context.popOnSuccess();
    return result;
  }
}

/*
 * Applies a transformation term, or a list of them, to the tree compositeSrt and returns the
 * changed tree. For a Transformation term, compositeSrt is first annotated by
 * annotate_identifier_0_1 with detect.const17. The change is then applied at the locator by
 * transform_0_2, and remove_identifier_annotation_0_1 takes the annotation off again. A list is
 * applied element by element through Concatenation terms, each element's output tree feeding the
 * next; the empty list returns compositeSrt unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class transform_0_1 extends Strategy
{ 
  public static transform_0_1 instance = new transform_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm compositeSrt)
  { 
    ITermFactory factory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm result = original;
    // Only subterms 0 (locator) and 1 (change) of the three are read. Any failure in this block,
    // including break l1, drops to the list handling below with original restored, and there a
    // Transformation term fails.
    l1:
    { if (result.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)result).getConstructor())
      { IStrategoTerm locator = result.getSubterm(0);
        IStrategoTerm transformation = result.getSubterm(1);
        result = annotate_identifier_0_1.instance.invoke(context, compositeSrt, detect.const17);
        if (result != null)
        { IStrategoTerm annotated = result;
          result = transform_0_2.instance.invoke(context, transformation, annotated, locator);
          // When the change cannot be applied, errf_0_1 gets the change and detect.const18; its
          // result takes the tree's place for the annotation removal, and its failure ends the
          // block.
          if (result == null)
          { result = errf_0_1.instance.invoke(context, transformation, detect.const18);
            if (result == null) break l1;
          }
          result = remove_identifier_annotation_0_1.instance.invoke(context, result, detect.const17);
          if (result != null)
          { context.popOnSuccess();
            return result;
          }
        }
      }
    }
    result = original;
    if (!(result.getTermType() == IStrategoTerm.LIST && ((IStrategoList)result).isEmpty()))
    { // a non-empty list is applied as a concatenation of its head and tail
      if (result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
      { IStrategoTerm head = ((IStrategoList)result).head();
        IStrategoTerm tail = ((IStrategoList)result).tail();
        result = factory.makeAppl(detect._consConcatenation_2, head, tail);
        // Example: [t1, t2] becomes Concatenation(t1, [t2]); t1 is applied to compositeSrt, then
        // [t2] becomes Concatenation(t2, []) applied to that output, and [] returns the final
        // tree.
        result = invoke(context, result, compositeSrt);
        if (result != null)
        { context.popOnSuccess();
          return result;
        }
      }
      result = original;
      if (!(result.getTermType() == IStrategoTerm.APPL && detect._consConcatenation_2 == ((IStrategoAppl)result).getConstructor()))
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm first = result.getSubterm(0);
      IStrategoTerm rest = result.getSubterm(1);
      result = invoke(context, first, compositeSrt);
      // A failing part is handed to err_0_1 with detect.const18, and its result is used in place
      // of the part's output; only if err_0_1 also fails does the whole strategy fail.
      if (result == null)
      { result = err_0_1.instance.invoke(context, first, detect.const18);
        if (result == null)
        { context.popOnFailure();
          return null;
        }
      }
      IStrategoTerm intermediate = result;
      // rest receives the tree produced by first, so the parts run left to right.
      result = invoke(context, rest, intermediate);
      if (result == null)
      { result = err_0_1.instance.invoke(context, rest, detect.const18);
        if (result == null)
        { context.popOnFailure();
          return null;
        }
      }
    }
    else
    { result = compositeSrt;
    }
    context.popOnSuccess();
    return result;
  }
}

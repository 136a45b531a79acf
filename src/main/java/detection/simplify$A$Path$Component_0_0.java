/*
 * Applies one path-simplifying rewrite to a single Step node. The rules are tried in order and the
 * first that matches returns its result, so rule order decides overlaps. A term that is not an
 * application, or not a Step, matches none and fails. Success paths return without touching the
 * context stack; only the failure path pushes and then pops.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = current;
    IStrategoConstructor cons = null;
    // cons stays null for lists, tuples, strings and numbers, so every rule below breaks out at
    // its first test.
    if (current.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)current).getConstructor();

    // Step(RootPath, p) -> AbsPath(p)
    rootStep:
    { if(cons != detect._consStep_2) break rootStep;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() != IStrategoTerm.APPL || detect._consRootPath_0 != ((IStrategoAppl)first).getConstructor()) break rootStep;
      current = factory.makeAppl(detect._consAbsPath_1, current.getSubterm(1));
      return current;
    }
    current = original;

    // Step(AbbrContextStep, p) -> p
    leadingContextStep:
    { if(cons != detect._consStep_2) break leadingContextStep;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() != IStrategoTerm.APPL || detect._consAbbrContextStep_0 != ((IStrategoAppl)first).getConstructor()) break leadingContextStep;
      current = current.getSubterm(1);
      return current;
    }
    current = original;

    // Step(p, AbbrContextStep) -> p
    trailingContextStep:
    { if(cons != detect._consStep_2) break trailingContextStep;
      IStrategoTerm first = current.getSubterm(0);
      IStrategoTerm second = current.getSubterm(1);
      if(second.getTermType() != IStrategoTerm.APPL || detect._consAbbrContextStep_0 != ((IStrategoAppl)second).getConstructor()) break trailingContextStep;
      current = first;
      return current;
    }
    current = original;

    // Step(_, Step(AbbrParentStep, p)) -> p
    parentStep:
    { if(cons != detect._consStep_2) break parentStep;
      IStrategoTerm second = current.getSubterm(1);
      if(second.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)second).getConstructor()) break parentStep;
      IStrategoTerm inner = second.getSubterm(0);
      if(inner.getTermType() != IStrategoTerm.APPL || detect._consAbbrParentStep_0 != ((IStrategoAppl)inner).getConstructor()) break parentStep;
      current = second.getSubterm(1);
      return current;
    }
    current = original;

    // Step(AbbrConsumeStep, p) where p is not a Step -> AbbrContextStep
    consumeStep:
    { if(cons != detect._consStep_2) break consumeStep;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() != IStrategoTerm.APPL || detect._consAbbrConsumeStep_0 != ((IStrategoAppl)first).getConstructor()) break consumeStep;
      current = current.getSubterm(1);
      // A Step as p hands the case to the next rule; current already holds the subterm at this
      // point, which is why it is reset afterwards.
      if(current.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)current).getConstructor()) break consumeStep;
      // For example, Step(AbbrConsumeStep, a) with a not a Step gives the shared constant
      // detect.constAbbrContextStep0.
      current = detect.constAbbrContextStep0;
      return current;
    }
    // This reset is needed because consumeStep changed current before breaking out.
    current = original;

    // Step(AbbrConsumeStep, Step(_, p)) -> p
    consumeNestedStep:
    { if(cons != detect._consStep_2) break consumeNestedStep;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() != IStrategoTerm.APPL || detect._consAbbrConsumeStep_0 != ((IStrategoAppl)first).getConstructor()) break consumeNestedStep;
      IStrategoTerm second = current.getSubterm(1);
      if(second.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)second).getConstructor()) break consumeNestedStep;
      // Drops both the consume marker and the nested Step's first part, e.g. Step(AbbrConsumeStep,
      // Step(a, b)) gives b.
      current = second.getSubterm(1);
      return current;
    }
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
}

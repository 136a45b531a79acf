/*
 * Rewrites a path term so that its last two steps, when both are AbbrIndexStep terms, become one
 * AbbrIndexStep whose index is their sum from add_0_0. Three alternatives are tried in order on
 * the same input: unwrap APath and recurse, descend into the rest of a Step when that rest is
 * itself a Step, and merge the pair at the current Step. Each failed alternative restores
 * init_term before the next one runs. A null result means no merge was possible anywhere along the
 * path.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
ITermFactory termFactory = context.getFactory();
final IStrategoTerm init_term = term;

  context.push("combineIndexStepF_0_0");

  IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  // An APath succeeds only if its single subterm rewrites, and the wrapper is rebuilt around the
  // result.
  if(constructor == detect._consAPath_1)
  {
    term = this.invoke(context, term.getSubterm(0));
    if(term != null)
    {
      term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term});
      context.popOnSuccess();
      return term;
    }
    term = init_term;
  }

  if(constructor == detect._consStep_2)
  {
    IStrategoTerm firstStep = term.getSubterm(0);
    IStrategoTerm restSteps = term.getSubterm(1);
    // Recursion follows only the right spine. For example, Step(AbbrIndexStep(1),
    // Step(AbbrIndexStep(2), AbbrIndexStep(3))) recurses into the inner Step, which merges to
    // AbbrIndexStep(5), giving Step(AbbrIndexStep(1), AbbrIndexStep(5)). If the inner call fails,
    // this level falls to the merge below, which also fails because its right side is a Step.
    if(restSteps.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)restSteps).getConstructor())
    {
      term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{restSteps.getSubterm(0), restSteps.getSubterm(1)});
      term = this.invoke(context, term);
      if(term != null)
      {
        term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{firstStep, term});
        context.popOnSuccess();
        return term;
      }
    }
    term = init_term;
  }

  // two adjacent index steps are merged into one by adding their indices
  if(constructor == detect._consStep_2)
  {
    IStrategoTerm leftStep = term.getSubterm(0);
    if(leftStep.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl)leftStep).getConstructor())
    {
      IStrategoTerm leftIndex = leftStep.getSubterm(0);
      IStrategoTerm rightStep = term.getSubterm(1);
      if(rightStep.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl)rightStep).getConstructor())
      {
        IStrategoTerm rightIndex = rightStep.getSubterm(0);
        term = termFactory.makeTuple(new IStrategoTerm[]{leftIndex, rightIndex});
        // If add_0_0 cannot add the two indices, this last alternative fails and so does the whole
        // strategy.
        term = add_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeAppl(detect._consAbbrIndexStep_1, new IStrategoTerm[]{term});
          context.popOnSuccess();
          return term;
        }
      }
    }
  }

  context.popOnFailure();
  return null;
}
}

/*
 * Takes a pair of paths and walks down both together, returning the pair of indices from their
 * final list-index steps, or failing when the paths diverge earlier or do not end that way. Three
 * rules are tried in order on the same input: unwrap two APath terms, drop an identical leading
 * step from two Step chains, and at the end read the two AbbrIndexStep indices. The first two
 * recurse on a smaller pair, so each call either shortens both chains or stops.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory factory = context.getFactory();
    context.push("lastIndexDifference_0_0");
    IStrategoTerm term0 = term;
    // (APath(a), APath(b)): compare the two step chains
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm path1 = term.getSubterm(0);
      if(path1.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)path1).getConstructor()) {
        IStrategoTerm steps1 = path1.getSubterm(0);
        IStrategoTerm path2 = term.getSubterm(1);
        if(path2.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)path2).getConstructor()) {
          IStrategoTerm steps2 = path2.getSubterm(0);
          term = factory.makeTuple(new IStrategoTerm[]{steps1, steps2});
          // If the recursive call fails, control falls to the later rules with the original APath
          // pair, which they do not match, so the call fails.
          term = invoke(context, term);
          if(term != null) {
            context.popOnSuccess();return term;
          }
        }
      }
    }
    term = term0;
    // both chains start with the same step: skip it
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm step1 = term.getSubterm(0);
      if(step1.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)step1).getConstructor()) {
        IStrategoTerm head = step1.getSubterm(0);
        IStrategoTerm rest1 = step1.getSubterm(1);
        if(rest1.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)rest1).getConstructor()) {
          IStrategoTerm first1 = rest1.getSubterm(0);
          IStrategoTerm tail1 = rest1.getSubterm(1);
          IStrategoTerm step2 = term.getSubterm(1);
          // Leading steps count as equal when they are the same object or match structurally;
          // differing heads end this rule.
          if(step2.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)step2).getConstructor()
              && (step2.getSubterm(0) == head || head.match(step2.getSubterm(0)))) {
            IStrategoTerm rest2 = step2.getSubterm(1);
            if(rest2.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)rest2).getConstructor()) {
              IStrategoTerm first2 = rest2.getSubterm(0);
              IStrategoTerm tail2 = rest2.getSubterm(1);
              // The rebuilt terms equal rest1 and rest2, so both chains shrink by their common
              // head; a final Step(x, AbbrIndexStep(i)) has no nested Step and is left for the
              // last rule.
              term = factory.makeTuple(new IStrategoTerm[]{factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{first1, tail1}), factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{first2, tail2})});
              term = invoke(context, term);
              if(term != null) {
                context.popOnSuccess();return term;
              }
            }
          }
        }
      }
    }
    term = term0;
    // both chains end in a list test followed by an index step: return the two indices
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) {
      // A non-tuple or a tuple not of exactly two elements fails here.
      context.popOnFailure();
      return null;
    }
    IStrategoTerm last1 = term.getSubterm(0);
    // Each side must be exactly Step(AbbrFwdStep(ListTest()), AbbrIndexStep(i)); a side that still
    // has more steps, as when the paths differ in length, fails at one of these checks.
    if(!(last1.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)last1).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm fwd1 = last1.getSubterm(0);
    if(!(fwd1.getTermType() == IStrategoTerm.APPL && detect._consAbbrFwdStep_1 == ((IStrategoAppl)fwd1).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm test1 = fwd1.getSubterm(0);
    if(!(test1.getTermType() == IStrategoTerm.APPL && detect._consListTest_0 == ((IStrategoAppl)test1).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm indexStep1 = last1.getSubterm(1);
    if(!(indexStep1.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl)indexStep1).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm index1 = indexStep1.getSubterm(0);
    IStrategoTerm last2 = term.getSubterm(1);
    if(!(last2.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)last2).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm fwd2 = last2.getSubterm(0);
    if(!(fwd2.getTermType() == IStrategoTerm.APPL && detect._consAbbrFwdStep_1 == ((IStrategoAppl)fwd2).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm test2 = fwd2.getSubterm(0);
    if(!(test2.getTermType() == IStrategoTerm.APPL && detect._consListTest_0 == ((IStrategoAppl)test2).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm indexStep2 = last2.getSubterm(1);
    if(!(indexStep2.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl)indexStep2).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm index2 = indexStep2.getSubterm(0);
    // Example: for (APath(Step(s, Step(AbbrFwdStep(ListTest()), AbbrIndexStep(2)))), APath(Step(s,
    // Step(AbbrFwdStep(ListTest()), AbbrIndexStep(5))))) the first rule unwraps, the second drops
    // the shared s, and this rule returns (2, 5); the indices are returned as found, not
    // subtracted.
    term = factory.makeTuple(new IStrategoTerm[]{index1, index2});
    context.popOnSuccess();return term;
  }
}

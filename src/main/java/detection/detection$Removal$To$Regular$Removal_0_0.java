package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Transformation(p, Removal(t), a) -> Transformation(p, Removal(), a): the removed term that the
 * derivation keeps (for the weight) is dropped, so transform_0_2 can apply the removal. Fails on
 * anything else.
 */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("detectionRemovalToRegularRemoval_0_0");
    if(current.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)current).getConstructor())
    {
      IStrategoTerm change = current.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {
        current = context.getFactory().makeAppl(detect._consTransformation_3, current.getSubterm(0), detect.constRemoval0, current.getSubterm(2));
        context.popOnSuccess();
        return current;
      }
    }
    context.popOnFailure();
    return null;
  }
}

/*
 * Tests the input: it is returned unchanged if built with detect._consAtt_3, otherwise the
 * strategy fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input term unchanged when it is an attribute Att(_, _, _).
 */
public class is$Att_0_0 extends Strategy 
{ 
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("isAtt_0_0");
    // The term type is checked first, so the cast never meets a non-application term.
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();return term;
  }
}

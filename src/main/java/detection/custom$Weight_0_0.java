/*
 * Gives a special weight for a Transformation whose second subterm is a Removal of a Type term,
 * and fails on every other input so that compute$Weight_0_0 can fall back. The result is
 * default$Weight_0_0 of the whole term, times const23, times so$How$Small$Is$This$Node$Relatively
 * of the removed Type raised to const24. Each factor comes from mul_0_0 or power_0_1, and any
 * failure makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
public static custom$Weight_0_0 instance = new custom$Weight_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
ITermFactory termFactory = context.getFactory();

  context.push("customWeight_0_0");

  if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
  {
    IStrategoTerm change = term.getSubterm(1);
    if(change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
    {
      IStrategoTerm removed = change.getSubterm(0);
      if(removed.getTermType() == IStrategoTerm.APPL && detect._consType_2 == ((IStrategoAppl)removed).getConstructor())
      {
        // default$Weight_0_0 takes its Removal branch here, so with default weight w and
        // so$How$Small$Is$This$Node$Relatively result s, the result is w × const23 × s^const24.
        term = default$Weight_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{term, detect.const23});
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            IStrategoTerm scaledWeight = term;
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
            if(term != null)
            {
              term = power_0_1.instance.invoke(context, term, detect.const24);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{scaledWeight, term});
                term = mul_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
  }

  context.popOnFailure();
  return null;
}
}

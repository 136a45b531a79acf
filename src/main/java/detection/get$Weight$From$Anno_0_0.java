/*
 * Extracts the argument of the first Weight annotation in the third subterm of a Transformation
 * term. If the head of that list is Weight(w), w is returned. Otherwise the head is dropped, and a
 * new Transformation with the remaining list is built and searched recursively. Terms that are not
 * Transformation fail, as do annotation lists that run out before a Weight is found.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm result = current;
    IStrategoConstructor q = null;
    // q is null for any non-application term, so such terms fail the constructor check below.
    q = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    if(q != detect._consTransformation_3)
    {
      context.popOnFailure(); return null;
    }
    innerchoice197:
    {
      IStrategoTerm q_ = null; IStrategoTerm y = null;
      y = current.getSubterm(2);
      if(!(y.getTermType() == IStrategoTerm.LIST))
      {
        break innerchoice197;
      }
      if(((IStrategoList)y).isEmpty())
      {
        break innerchoice197;
      }
      q_ = ((IStrategoList)y).head();
      if(!(q_.getTermType() == IStrategoTerm.APPL))
      {
        break innerchoice197;
      }
      if(!(detect._consWeight_1 == ((IStrategoAppl)q_).getConstructor()))
      {
        break innerchoice197;
      }
      // Only the argument of Weight is returned, not the Weight term itself.
      result = q_.getSubterm(0);
      context.popOnSuccess(); return result;
    }
    IStrategoTerm a = null; IStrategoTerm b = null; IStrategoTerm p = null; IStrategoTerm q__ = null;
    a = current.getSubterm(0);
    b = current.getSubterm(1);
    q__ = current.getSubterm(2);
    // An empty or non-list annotation list ends the recursion with failure.
    if(!(q__.getTermType() == IStrategoTerm.LIST) || ((IStrategoList)q__).isEmpty())
    {
      context.popOnFailure(); return null;
    }
    p = ((IStrategoList)q__).head();
    q__ = ((IStrategoList)q__).tail();
    if(p.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl)p).getConstructor())
    {
      context.popOnFailure(); return null;
    }
    // drop the leading non-weight annotation and search the rest
    current = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[] {a, b, q__});
    current = invoke(context, current);
    if(current == null) { context.popOnFailure(); return null; }
    result = current;
    context.popOnSuccess(); return result;
  }

}

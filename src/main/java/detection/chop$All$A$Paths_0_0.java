package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On the derived list of Transformation(APath(p), change, annos): each locator becomes
 * simplify$A$Path of combine$Index$Step of it. The index steps are combined first: simplifying
 * first could drop the consume step between the index steps of two nested lists and put them side
 * by side, and they would then be merged. Other elements stay as they are.
 */
public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("chopAllAPaths_0_0");
    if(current.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
    for(IStrategoList list = (IStrategoList)current; !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm t = list.head();
      if(t.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm locator = t.getSubterm(0);
        if(locator.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)locator).getConstructor())
        {
          locator = combine$Index$Step_0_0.instance.invoke(context, locator);
          if(locator != null) locator = simplify$A$Path_0_0.instance.invoke(context, locator);
          if(locator == null)
          {
            context.popOnFailure();
            return null;
          }
          t = factory.rebuild(t, new IStrategoTerm[]{locator, t.getSubterm(1), t.getSubterm(2)});
        }
      }
      result.add(t);
    }
    current = factory.makeList(result);
    context.popOnSuccess();
    return current;
  }
}

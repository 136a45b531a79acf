package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

/**
 * The derivation writes an Addition at the path of the element after which the new element goes
 * (at the list itself when it goes first), while transform_0_2 inserts it before the node that the
 * path selects (insert_before_0_2), or appends it when the path selects the list itself. On
 * Transformation(APath(p), Addition(x), annos) this gives the path of the next element in source,
 * the state the transformation applies to: p with its last index step one further when p selects an
 * element of a list, or p followed by AbbrIndexStep(1) when p selects the list. When that element
 * does not exist in source, the new element goes last and the path becomes that of the list. Any
 * other term is returned unchanged.
 */
public class advance$Transformation_0_1 extends Strategy 
{ 
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm source)
  {
    ITermFactory factory = context.getFactory();
    context.push("advanceTransformation_0_1");
    if(!(isAppl(current, detect._consTransformation_3) && isAppl(current.getSubterm(0), detect._consAPath_1)
        && isAppl(current.getSubterm(1), detect._consAddition_1)))
    {
      context.popOnSuccess();
      return current;
    }
    IStrategoTerm p = current.getSubterm(0).getSubterm(0);
    // p selects an element when it ends in an index step into a list; otherwise it selects the list
    IStrategoTerm listPath = p;
    boolean element = false;
    if(endsInIndex(p))
    {
      IStrategoTerm parent = withoutIndex(factory, p);
      if(parent == null) parent = detect.constAbbrContextStep0;
      IStrategoTerm parents = apath_eval_0_1.instance.invoke(context, source, factory.makeAppl(detect._consAPath_1, parent));
      if(parents != null && parents.getTermType() == IStrategoTerm.LIST && !((IStrategoList)parents).isEmpty()
          && ((IStrategoList)parents).head().getTermType() == IStrategoTerm.LIST)
      {
        element = true;
        listPath = parent;
      }
    }
    IStrategoTerm next;
    if(element)
    {
      next = nextIndex(context, p);
    }
    else
    {
      // the first element of the list that p selects
      next = extend$A$Path_0_1.instance.invoke(context, current.getSubterm(0), detect.constAbbrIndexStep0);
      if(next != null) next = simplify$A$Path_0_0.instance.invoke(context, next);
      if(next != null) next = isAppl(next, detect._consAPath_1) ? next.getSubterm(0) : null;
    }
    if(next == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nextPath = factory.makeAppl(detect._consAPath_1, next);
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, source, nextPath);
    IStrategoTerm path;
    if(nodes != null && nodes.getTermType() == IStrategoTerm.LIST && !((IStrategoList)nodes).isEmpty())
    {
      // insert before the next element
      path = nextPath;
    }
    else
    {
      // there is no next element: append to the list
      path = factory.makeAppl(detect._consAPath_1, listPath);
    }
    current = factory.makeAppl(detect._consTransformation_3, path, current.getSubterm(1), current.getSubterm(2));
    context.popOnSuccess();
    return current;
  }

  private static boolean isAppl(IStrategoTerm term, Object constructor)
  {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == constructor;
  }

  /** Whether p is an index step or a Step chain whose last step is one. */
  private static boolean endsInIndex(IStrategoTerm p)
  {
    while(isAppl(p, detect._consStep_2)) p = p.getSubterm(1);
    return isAppl(p, detect._consAbbrIndexStep_1);
  }

  /** p (which ends in an index step) with its last index step one further; null when add fails. */
  private static IStrategoTerm nextIndex(Context context, IStrategoTerm p)
  {
    ITermFactory factory = context.getFactory();
    if(isAppl(p, detect._consStep_2))
    {
      IStrategoTerm rest = nextIndex(context, p.getSubterm(1));
      return rest == null ? null : factory.makeAppl(detect._consStep_2, p.getSubterm(0), rest);
    }
    IStrategoTerm index = add_0_0.instance.invoke(context, factory.makeTuple(p.getSubterm(0), detect.const0));
    return index == null ? null : factory.makeAppl(detect._consAbbrIndexStep_1, index);
  }

  /** p (which ends in an index step) without it; null when nothing remains. */
  private static IStrategoTerm withoutIndex(ITermFactory factory, IStrategoTerm p)
  {
    if(!isAppl(p, detect._consStep_2)) return null;
    IStrategoTerm rest = withoutIndex(factory, p.getSubterm(1));
    return rest == null ? p.getSubterm(0) : factory.makeAppl(detect._consStep_2, p.getSubterm(0), rest);
  }
}

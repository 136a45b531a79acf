/*
 * Converts one property declaration into an attribute term, reading its name, kind, sort and
 * annotation list. The sort gives the attribute's type name and its multiplicity. Of the
 * property's own annotations, only the inverse ones are carried over. The isAppl helper does every
 * constructor test.
 */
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
 * Property(name, kind, sort, annos) -> Att(Name(name), Name(s), annos2). annos2 holds
 * Multiplicity(1) for sort SimpleSort(s) or Multiplicity(-1) for GenericSort(_, [SimpleSort(s)]),
 * then Inverse(Name(e), Name(p)) for each InverseAnno(e, p) of annos, then Composite() when kind is
 * Comp(). Fails on anything else.
 */
public class prop2m3_0_0 extends Strategy 
{ 
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("prop2m3_0_0");
    if(!isAppl(current, detect._consProperty_4))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = current.getSubterm(0);
    IStrategoTerm kind = current.getSubterm(1);
    IStrategoTerm sort = current.getSubterm(2);
    IStrategoTerm annos = current.getSubterm(3);
    IStrategoTerm sortName = null;
    IStrategoTerm multiplicity = null;
    // A sort of any other shape leaves sortName null, and the check below then fails the strategy.
    if(isAppl(sort, detect._consSimpleSort_1))
    {
      sortName = sort.getSubterm(0);
      multiplicity = detect.const0;
    }
    else if(isAppl(sort, detect._consGenericSort_2) && sort.getSubterm(1).getTermType() == IStrategoTerm.LIST
        && ((IStrategoList)sort.getSubterm(1)).size() == 1 && isAppl(((IStrategoList)sort.getSubterm(1)).head(), detect._consSimpleSort_1))
    {
      // a collection of s
      sortName = ((IStrategoList)sort.getSubterm(1)).head().getSubterm(0);
      multiplicity = detect.const4;
    }
    // annos must be a list, because it is walked element by element below.
    if(sortName == null || annos.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> attAnnos = new ArrayList<IStrategoTerm>();
    // The Multiplicity entry is always first, ahead of any Inverse entries.
    attAnnos.add(factory.makeAppl(detect._consMultiplicity_1, multiplicity));
    for(IStrategoList list = (IStrategoList)annos; !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm anno = list.head();
      // Annotations that are not InverseAnno are dropped, and the InverseAnno entries keep their
      // order. For example, [X, InverseAnno(e, p)] gives [Multiplicity(m), Inverse(Name(e),
      // Name(p))].
      if(isAppl(anno, detect._consInverseAnno_2))
        attAnnos.add(factory.makeAppl(detect._consInverse_2, factory.makeAppl(detect._consName_1, anno.getSubterm(0)),
            factory.makeAppl(detect._consName_1, anno.getSubterm(1))));
    }
    // Composite, when present, always comes last; any kind other than Comp adds nothing.
    if(isAppl(kind, detect._consComp_0))
      attAnnos.add(factory.makeAppl(detect._consComposite_0));
    current = factory.makeAppl(detect._consAtt_3, factory.makeAppl(detect._consName_1, name),
        factory.makeAppl(detect._consName_1, sortName), factory.makeList(attAnnos));
    context.popOnSuccess();
    return current;
  }

  /**
   * Constructors are compared by identity (==), so a match requires the same constructor instance
   * that detect holds.
   */
  private static boolean isAppl(IStrategoTerm term, Object constructor)
  {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == constructor;
  }
}

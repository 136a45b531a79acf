package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * The editor's AST of a data model -> MM([types]): a type for every entity in the AST (wdl2m3_0_0).
 * Of the two attributes of an inverse relation one can be derived from the other: in each type, the
 * attributes on which is$Removable$Inverse$Prop_0_2 succeeds (checked against the whole model as
 * first built) are dropped.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("wdldm2m3_0_0");
    IStrategoTerm types = collect_all_1_0.instance.invoke(context, current, wdl2m3_0_0.instance);
    if(types == null || types.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm mm = factory.makeAppl(detect._consMM_1, types);
    List<IStrategoTerm> newTypes = new ArrayList<IStrategoTerm>();
    for(IStrategoList typeList = (IStrategoList)types; !typeList.isEmpty(); typeList = typeList.tail())
    {
      IStrategoTerm type = typeList.head();
      IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
      if(atts == null || atts.getTermType() != IStrategoTerm.LIST)
      {
        newTypes.add(type);
        continue;
      }
      List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
      for(IStrategoList attList = (IStrategoList)atts; !attList.isEmpty(); attList = attList.tail())
        if(is$Removable$Inverse$Prop_0_2.instance.invoke(context, attList.head(), type, mm) == null)
          kept.add(attList.head());
      // the attributes are the last subterm of each kind of type
      IStrategoTerm[] subterms = type.getAllSubterms();
      subterms[subterms.length - 1] = factory.makeList(kept);
      newTypes.add(factory.rebuild(type, subterms));
    }
    current = factory.makeAppl(detect._consMM_1, factory.makeList(newTypes));
    context.popOnSuccess();
    return current;
  }
}

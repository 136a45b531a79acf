/*
 * Decides whether an attribute term, checked against two terms tf1 and tf2, pairs with an inverse
 * attribute whose annotation values form one of the allowed combinations; success returns an
 * integer annotation value, failure returns null. Two routes are tried in order: one follows an
 * explicit Inverse(Name(type), Name(attribute)) annotation into tf2, the other, for attributes
 * with neither annotation, finds a candidate in tf2 from the type name of tf1 and the attribute's
 * own name. Both routes read the annotation selected by detect.const3 on each side.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tf1, IStrategoTerm tf2) {
    IStrategoTerm invTypeName; IStrategoTerm invAttName; IStrategoTerm InvP; IStrategoTerm PValue; IStrategoTerm InvPValue;
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm term0 = term;
    invTypeName = null; invAttName = null; InvP = null; PValue = null; InvPValue = null;
    // the attribute declares its inverse explicitly
    term = get$Att$Ann_0_1.instance.invoke(context, term0, detect.const5);
    if(term != null) {
      if(term.getTermType() == IStrategoTerm.APPL && detect._consInverse_2 == ((IStrategoAppl)term).getConstructor()) {
        IStrategoTerm term39 = null; IStrategoTerm term40 = null;
        term39 = term.getSubterm(0);
        if(term39.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)term39).getConstructor()) {
          invTypeName = term39.getSubterm(0);
          term40 = term.getSubterm(1);
          if(term40.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)term40).getConstructor()) {
            invAttName = term40.getSubterm(0);
            // The inverse attribute is looked up in tf2 by the type and attribute names from the
            // annotation; if it is missing this route is abandoned.
            term = get$Att_0_2.instance.invoke(context, tf2, invTypeName, invAttName);
            if(term != null) {
              InvP = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, term0, detect.const3);
              if(term != null) {
                PValue = term;
                term = get$Att$Ann$Value_0_1.instance.invoke(context, InvP, detect.const3);
                if(term != null) {
                  InvPValue = term;
                  term = PValue;
                  // This route accepts one pairing only: the attribute's value -1 with the
                  // inverse's value 1, and it returns the inverse's value, that is 1.
                  if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                    term = InvPValue;
                    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                      context.popOnSuccess();return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failure in the first route lands here, so the second route always starts from the
    // original term.
    term = term0;
    // Both references are created empty here, so their null checks below always bind rather than
    // compare.
    final TermReference typeName = new TermReference(); final TermReference attName = new TermReference();
    IStrategoTerm att = term;
    // The second route requires an Att with three subterms whose first is Name(attName); anything
    // else fails.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm term44 = null;
      term44 = term.getSubterm(0);
      if(term44.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)term44).getConstructor()) {
        if(attName.value == null) {
          attName.value = term44.getSubterm(0);
        }
        else if(!(attName.value == term44.getSubterm(0) || attName.value.match(term44.getSubterm(0)))) {
          context.popOnFailure();
          return null;
        }
        // the attribute carries neither of the two annotations
        term = get$Att$Ann_0_1.instance.invoke(context, att, detect.const5);
        // A found annotation skips to the failure below, so an attribute with the const5
        // annotation can succeed only through the first route.
        if(term == null) {
          term = get$Att$Ann_0_1.instance.invoke(context, att, detect.const6);
          if(term == null) {
            term = type$Name_0_0.instance.invoke(context, tf1);
            if(term != null) {
              if(typeName.value == null) {
                typeName.value = term;
              }
              else if(!(typeName.value == term || typeName.value.match(term))) {
                context.popOnFailure();
                return null;
              }
              term = tf2;
              lifted66 lifted66 = new lifted66();
              lifted66.m_52 = typeName;
              lifted66.n_52 = attName;
              // collect_all gathers every subterm of tf2 that lifted66 accepts using typeName and
              // attName; getfirst with the identity strategy then takes the first of them and
              // fails when none was collected.
              term = collect_all_1_0.instance.invoke(context, term, lifted66);
              if(term != null) {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null) {
                  InvP = term;
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, InvP, detect.const3);
                  if(term != null) {
                    InvPValue = term;
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, detect.const3);
                    if(term != null) {
                      PValue = term;
                      // Three (inverse, attribute) pairings succeed, each returning the
                      // attribute's value: (1, 1) gives 1, (-1, -1) gives -1 and (1, -1) gives -1;
                      // the pairing (-1, 1), any other number and any non-integer fail.
                      if(InvPValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)InvPValue).intValue()) {
                        if(PValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)PValue).intValue()) {
                          context.popOnSuccess();return PValue;
                        }
                      }
                      if(InvPValue.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)InvPValue).intValue()) {
                        if(PValue.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)PValue).intValue()) {
                          context.popOnSuccess();return PValue;
                        }
                      }
                      if(InvPValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)InvPValue).intValue()) {
                        if(PValue.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)PValue).intValue()) {
                          context.popOnSuccess();return PValue;
                        }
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
    context.popOnFailure();
    return null;
  }
}

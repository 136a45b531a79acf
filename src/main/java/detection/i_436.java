/*
 * Expands one term from abbreviated path notation into its full form, choosing the rewrite by the
 * top constructor alone; subterms are not visited. It never fails and pushes no context frame: any
 * term it doesn't recognise, including lists, tuples and strings, comes back as given.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class i_436 extends Strategy 
{ 
  public static i_436 instance = new i_436();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm term0 = term;
    IStrategoConstructor cons = null;
    // Constructors are compared by reference against the shared instances in detect;
    // non-application terms keep cons null.
    if(term.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)term).getConstructor();
    // expand abbreviated path syntax into its full form, anything else is left unchanged
    if(cons == detect._consAbbrFwdStep_1) {
      IStrategoTerm nodeTest = null;
      nodeTest = term.getSubterm(0);
      term = nodeTest;
      // AbbrFwdStep(t) becomes FwdStep(constAxisChild0, t), making the child axis explicit.
      term = factory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{detect.constAxisChild0, term});
    }
    else if(cons == detect._consAbbrIndexStep_1) {
      IStrategoTerm index = null;
      index = term.getSubterm(0);
      term = index;
      // AbbrIndexStep(i) has no node test, so it becomes FwdStep(AxisChildIndexed(i),
      // constWildcard0): the index moves into the axis and a wildcard fills the test.
      term = factory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAxisChildIndexed_1, new IStrategoTerm[]{term}), detect.constWildcard0});
    }
    else if(cons == detect._consAnnoAbbrFwdStep_1) {
      IStrategoTerm annoTest = null;
      annoTest = term.getSubterm(0);
      term = annoTest;
      term = factory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{detect.constAxisAnnotation0, term});
    }
    else if(cons == detect._consAbbrPath_1) {
      IStrategoTerm pathTest = null;
      pathTest = term.getSubterm(0);
      term = pathTest;
      // AbbrPath(p) becomes AbsPath(Step(constFwdStep0, p)), putting a leading step before the
      // path.
      term = factory.makeAppl(detect._consAbsPath_1, new IStrategoTerm[]{factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{detect.constFwdStep0, term})});
    }
    else if(cons == detect._consAbbrStep_2) {
      IStrategoTerm first = null; IStrategoTerm rest = null;
      first = term.getSubterm(0);
      rest = term.getSubterm(1);
      term = first;
      // AbbrStep(first, rest) becomes Step(first, Step(constFwdStep0, rest)), so constFwdStep0 is
      // inserted between the two parts.
      term = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term, factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{detect.constFwdStep0, rest})});
    }
    else if(cons == detect._consAbbrContextStep_0) {
      // Nullary abbreviations carry nothing over and are swapped for prebuilt constants.
      term = detect.constFwdStep1;
    }
    else if(cons == detect._consAbbrListTest_0) {
      term = detect.constListTest0;
    }
    else if(cons == detect._consAbbrTupleTest_0) {
      term = detect.constTupleTest0;
    }
    else if(cons == detect._consAbbrAnnotationTest_0) {
      term = detect.constAnnotationTest0;
    }
    else if(cons == detect._consSQuoted_1) {
      IStrategoTerm quoted = null;
      quoted = term.getSubterm(0);
      // SQuoted(x) and DQuoted(x) both yield x, so the quote kind is lost.
      term = quoted;
    }
    else if(cons == detect._consDQuoted_1) {
      IStrategoTerm quoted = null;
      quoted = term.getSubterm(0);
      term = quoted;
    }
    else {
      // Here the result is the argument object itself, whereas the quote cases return a subterm.
      term = term0;
    }
    return term;
  }
}

/*
 * Runs as an editor action that expects a 5-tuple and stores its third element, the AST, through
 * dr_set_rule_0_3. The rule arguments are const37 and constCons8, and the value is the pair
 * (const38, AST). The action returns constNone0 when storing succeeds, and also when storing fails
 * but the failure report completes. It fails for any other input shape or when reporting fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_set_transformation_input_0_0 extends Strategy 
{ 
public static editor_set_transformation_input_0_0 instance = new editor_set_transformation_input_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
ITermFactory termFactory = context.getFactory();

  context.push("editor_set_transformation_input_0_0");

  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
  {
    IStrategoTerm ast = term.getSubterm(2);
    final IStrategoTerm init_term = term;

    // stores the current AST as the transformation input
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const38, ast});
    // dr_set_rule_0_3 runs on the original tuple, and its result is replaced by constNone0, so
    // only its success or failure matters.
    term = dr_set_rule_0_3.instance.invoke(context, init_term, detect.const37, detect.constCons8, term);
    if(term != null)
    {
      term = detect.constNone0;
      context.popOnSuccess();
      return term;
    }

    // When storing fails, the frame names are reported with the input bound to g_170. If that
    // report returns, constNone0 is still returned.
    term = init_term;
    TermReference g_170 = new TermReference();
    if(g_170.value == null) g_170.value = term;
    else if(g_170.value != term && !g_170.value.match(term)) {context.popOnFailure(); return null;}
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    // If the frame names cannot be read, the report is skipped and the action fails.
    if(term != null)
    {
      lifted427 lifted427 = new lifted427();
      lifted427.g_170 = g_170;
      term = report_failure_1_0.instance.invoke(context, term, lifted427);
      if(term != null)
      {
        term = detect.constNone0;
        context.popOnSuccess();
        return term;
      }
    }
  }

  context.popOnFailure();
  return null;
}
}

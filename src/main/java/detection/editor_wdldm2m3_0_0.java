/*
 * Runs as an editor action that expects a 5-tuple. It runs wdldm2m3_0_0 on the tuple's third
 * element and derives an output file name from its fourth with guarantee_extension_0_1 and
 * const42. It returns (fileName, model) when both steps succeed. If either step fails, it reads
 * the stack frame names, reports them with report_failure_1_0, and then fails because fileName
 * stays null. Inputs that are not 5-tuples fail at once.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_wdldm2m3_0_0 extends Strategy 
{ 
public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
ITermFactory termFactory = context.getFactory();

  context.push("editor_wdldm2m3_0_0");

  IStrategoTerm ast = null;
  IStrategoTerm model = null;
  IStrategoTerm path = null;
  IStrategoTerm fileName = null;
  IStrategoTerm init_term = null;

  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
  {
    ast = term.getSubterm(2);
    path = term.getSubterm(3);
    init_term = term;

    term = wdldm2m3_0_0.instance.invoke(context, ast);
    tryBlock:
    {
      if(term != null)
      {
        model = term;
        term = guarantee_extension_0_1.instance.invoke(context, path, detect.const42);
        if(term != null)
        {
          // fileName is assigned only on this success path, and the final null check relies on
          // that.
          fileName = term;
          break tryBlock;
        }
      }

      // l_172 is fresh, so it just binds to the input term for the failure report.
      term = init_term;
      TermReference l_172 = new TermReference();
      if(l_172.value == null) l_172.value = term;
      else if(l_172.value != term && !l_172.value.match(term)) {context.popOnFailure(); return null;}
      // If reading the frame names or reporting fails, the action returns null immediately.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }

      lifted437 lifted437 = new lifted437();
      lifted437.l_172 = l_172;
      term = report_failure_1_0.instance.invoke(context, term, lifted437);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    term = init_term;
    // model can be set while fileName is null when only the extension step failed, so the check
    // needs both.
    if(fileName != null && model != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{fileName, model});
      context.popOnSuccess();
      return term;
    }
  }

  context.popOnFailure();
  return null;
}
}

/*
 * Runs as an editor action that expects a 5-tuple, using its third element as the AST and its
 * fourth as the file path. It runs wdldm2m3_0_0 on the transformation input and on the AST, then
 * passes the pair of results to derive$Transformation_0_0. It derives the output file name from
 * the path with guarantee_extension_0_1 and const40. On success it returns (fileName,
 * transformation); any other input shape fails.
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

public class editor_detect_transformation_0_0 extends Strategy 
{ 
public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
ITermFactory termFactory = context.getFactory();

  context.push("editor_detect_transformation_0_0");

  IStrategoTerm transformationInput = null;
  IStrategoTerm ast = null;
  IStrategoTerm sourceModel = null;
  IStrategoTerm transformation = null;
  IStrategoTerm path = null;
  IStrategoTerm fileName = null;
  IStrategoTerm init_term = null;

  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
  {
    ast = term.getSubterm(2);
    path = term.getSubterm(3);
    init_term = term;
    // without a stored transformation input the current AST is used
    term = $Editor$Transformation$Input_0_0.instance.invoke(context, term);
    // A null here only selects the fallback and does not fail the action.
    if(term == null)
    {
      term = ast;
    }
    transformationInput = term;
    term = init_term;

    term = wdldm2m3_0_0.instance.invoke(context, transformationInput);
    tryBlock:
    {
      if(term != null)
      {
        sourceModel = term;
        term = wdldm2m3_0_0.instance.invoke(context, ast);
        if(term != null)
        {
          // The order of the pair is fixed: the transformation input's model comes first and the
          // current AST's model second.
          term = termFactory.makeTuple(new IStrategoTerm[]{sourceModel, term});
          term = derive$Transformation_0_0.instance.invoke(context, term);
          if(term != null)
          {
            transformation = term;
            term = guarantee_extension_0_1.instance.invoke(context, path, detect.const40);
            if(term != null)
            {
              fileName = term;
              // fileName is set only right before this break, so reaching the failure path always
              // leaves it null.
              break tryBlock;
            }
          }
        }
      }

      // Any failure in the chain above arrives here. l_171 is fresh, so it just binds to the input
      // term for the failure report.
      term = init_term;
      TermReference l_171 = new TermReference();
      if(l_171.value == null) l_171.value = term;
      else if(l_171.value != term && !l_171.value.match(term)) {context.popOnFailure(); return null;}
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }

      lifted428 lifted428 = new lifted428();
      lifted428.l_171 = l_171;
      term = report_failure_1_0.instance.invoke(context, term, lifted428);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    term = init_term;
    // After the failure path fileName is null, so even when report_failure_1_0 returns, the action
    // still fails here.
    if(fileName != null && transformation != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{fileName, transformation});
      context.popOnSuccess();
      return term;
    }
  }

  context.popOnFailure();
  return null;
}
}

/*
 * Extends the expression inside an APath term with a by delegating to extend$A$Path$Expr_0_1, and
 * rewraps the result as APath. When that extension fails, it fetches the names of all frames on
 * the context's trace stack. It passes them to report_failure with lifted156, which holds the
 * original APath term, and then fails. Any input that is not an APath fails without a report.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm a)
  { 
    ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1"); IStrategoTerm result = null;
    IStrategoTerm expr = null; IStrategoTerm ps = null; IStrategoTerm orig = null;
    if(current.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)current).getConstructor())
    {
      expr = current.getSubterm(0);
      orig = current;
      result = extend$A$Path$Expr_0_1.instance.invoke(context, expr, a);
      if(result == null)
      {
        // extension failed: report the failure together with the stack frames
        TermReference f = new TermReference();
        // f is created just above, so its value is still null and it is always bound to orig here.
        if(f.value == null)
        {
          f.value = orig;
        }
        else if(f.value != orig && !f.value.match(orig))
        {
          context.popOnFailure(); return null;
        }
        // The primitive is applied with orig as the current term, and the frame names it returns
        // become the term handed to report_failure.
        result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", orig, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(result == null) { context.popOnFailure(); return null; }
        lifted156 s_ = new lifted156(); s_.f_85 = f;
        result = report_failure_1_0.instance.invoke(context, result, s_);
        if(result == null) { context.popOnFailure(); return null; }
      }
      else
      {
        ps = result;
      }
      // ps is set only on the success branch. After a report it stays null, so control falls
      // through to the failure return.
      if(ps != null)
      {
        result = factory.makeAppl(detect._consAPath_1, new IStrategoTerm[] {ps});
        context.popOnSuccess(); return result;
      }
    }
    context.popOnFailure(); return null;
  }

}

/*
 * Produces a one-element list holding a weighted Substitution transformation for a pair whose left
 * member is not a list, and fails with null otherwise. The pair must also fail both eq and
 * substitution$Denied_0_0. The path n__0_0 gets one step chosen by the kind of the left term, and
 * set$Weight$To$Anno_0_0 weights the resulting Transformation.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy
{
	
	public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();
	
	public IStrategoTerm invoke(final Context context, IStrategoTerm current
			, IStrategoTerm n__0_0
			)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("deriveTransformationSub_0_1");
		IStrategoTerm o_163 = null;
		IStrategoTerm p_163 = null;
		IStrategoTerm u_163 = null;
		IStrategoTerm v_163 = null;
		
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			p_163 = current.getSubterm(0);
			o_163 = current.getSubterm(1);
			current = p_163;
			current = is_list_0_0.instance.invoke(context, current);
			// Fails when the left member is a list.
			if(current != null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			context.popOnFailure();
			return null;
		}
		
		IStrategoTerm tmpvar_0;
		IStrategoTerm tmpvar_1;
		current = termFactory.makeTuple(new IStrategoTerm[]{p_163, o_163});
		tmpvar_0 = current;
		// Equal members give no substitution, so eq succeeding fails the strategy.
		current = eq_0_0.instance.invoke(context, current);
		if(current != null)
		{
			context.popOnFailure();
			return null;
		}
		current = tmpvar_0;
		current = termFactory.makeTuple(new IStrategoTerm[]{p_163, o_163});
		tmpvar_1 = current;
		// Likewise, substitution$Denied_0_0 must fail on the pair for the strategy to continue.
		current = substitution$Denied_0_0.instance.invoke(context, current);
		if(current != null)
		{
			context.popOnFailure();
			return null;
		}
		current = tmpvar_1;
		
		current = p_163;
		// The constructor is read from the left term before the kind test, which chooses the path
		// step.
		u_163 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
		IStrategoTerm w_163 = null;
		{
			w_163 = current;
			current = p_163;
			IStrategoTerm tmpvar_4;
			tmpvar_4 = current;
			current = is_string_0_0.instance.invoke(context, current);
			// A left term that is neither string nor int, for example Var("x"), gets
			// AbbrFwdStep(NameTest("Var")). A string or int instead extends the path with
			// detect.constPredicate0.
			if(current == null && (current = is_int_0_0.instance.invoke(context, tmpvar_4)) == null)
			{
				IStrategoTerm k_164 = null;
				k_164 = n__0_0;
				current = termFactory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consNameTest_1, new IStrategoTerm[]{u_163})});
				current = extend$A$Path_0_1.instance.invoke(context, k_164, current);
				if(current == null)
				{
					context.popOnFailure();
					return null;
				}
				v_163 = current;
			}
			else
			{
				current = w_163;
				IStrategoTerm f_164 = null;
				f_164 = n__0_0;
				current = extend$A$Path_0_1.instance.invoke(context, f_164, detect.constPredicate0);
				if(current == null)
				{
					context.popOnFailure();
					return null;
				}
				v_163 = current;
			}
		}
		// The Substitution carries the right member o_163, and the Transformation has an empty
		// list as its third argument.
		current = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{v_163, termFactory.makeAppl(detect._consSubstitution_1, new IStrategoTerm[]{o_163}), detect.constNil0});
		current = set$Weight$To$Anno_0_0.instance.invoke(context, current);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		current = termFactory.makeListCons(current, (IStrategoList)detect.constNil0);
	
		context.popOnSuccess();
		return current;
	}
}

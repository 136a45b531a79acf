/*
 * Checks that both members of a pair are lists, and extends the path s__0_0 with
 * detect.constAbbrFwdStep1. It then hands the unchanged pair, the extended path and t__0_0 to
 * derive$Transformation$List$Recursive_0_2 and returns that result. A non-pair, a non-list member
 * or any failed call pops the frame and returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy
{
	
	public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();
	
	public IStrategoTerm invoke(final Context context, IStrategoTerm current
			, IStrategoTerm s__0_0
			, IStrategoTerm t__0_0
			)
	{
		context.push("deriveTransformationList_0_2");
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			IStrategoTerm u_165 = current.getSubterm(0);
			IStrategoTerm v_165 = current.getSubterm(1);
			// y_165 keeps the pair because current is overwritten by the list tests and the path
			// extension.
			IStrategoTerm y_165 = current;
			current = u_165;
			current = is_list_0_0.instance.invoke(context, current);
			if(current != null)
			{
				current = v_165;
				current = is_list_0_0.instance.invoke(context, current);
				if(current == null)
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
			IStrategoTerm a_166 = s__0_0;
			current = extend$A$Path_0_1.instance.invoke(context, a_166, detect.constAbbrFwdStep1);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
			IStrategoTerm x_165 = current;
			current = y_165;
			current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, x_165, t__0_0);
			if(current == null)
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
		
		context.popOnSuccess();
		return current;
	}
}

/*
 * Collects candidate results for a pair by running four lifted strategies through
 * add$If$Successful_1_1. Each runs on the original pair and is given the list accumulated so far,
 * starting from the empty list. lifted383 receives only the path x__1_0, while the other three
 * also receive y__1_0. When the accumulated list is non-empty, lifted389 is mapped over it,
 * get$Simplest_0_0 reduces the mapped list to one result, and progress$Indicator_0_1 receives that
 * result with detect.const35. An empty list fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy
{
	
	public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();
	
	public IStrategoTerm invoke(final Context context, IStrategoTerm current
			, IStrategoTerm x__1_0
			, IStrategoTerm y__1_0
			)
	{
		final TermReference x__1_0_boxed = new TermReference(x__1_0);
		final TermReference y__1_0_boxed = new TermReference(y__1_0);
		context.push("deriveTransformation_0_2");
		IStrategoTerm z_162 = null;
		IStrategoTerm g_163 = null;
		
		z_162 = current;
		current = detect.constNil0;
		IStrategoTerm tmpvar_0;
		tmpvar_0 = current;
		current = z_162;
		lifted383 lifted3830 = new lifted383();
		lifted3830.x_162 = x__1_0_boxed;
		// Each add$If$Successful_1_1 call returns the updated list, which becomes tmpvar_0 for the
		// next call. A null return from any call fails the whole strategy.
		current = add$If$Successful_1_1.instance.invoke(context, current, lifted3830, tmpvar_0);
		if(current == null)
		{
			current = tmpvar_0;
			context.popOnFailure();
			return null;
		}
		else
		{
			tmpvar_0 = current;
		}
		
		current = z_162;
		lifted385 lifted3850 = new lifted385();
		lifted3850.x_162 = x__1_0_boxed;
		lifted3850.y_162 = y__1_0_boxed;
		current = add$If$Successful_1_1.instance.invoke(context, current, lifted3850, tmpvar_0);
		if(current == null)
		{
			current = tmpvar_0;
			context.popOnFailure();
			return null;
		}
		else
		{
			tmpvar_0 = current;
		}
		current = z_162;
		lifted386 lifted3860 = new lifted386();
		lifted3860.x_162 = x__1_0_boxed;
		lifted3860.y_162 = y__1_0_boxed;
		current = add$If$Successful_1_1.instance.invoke(context, current, lifted3860, tmpvar_0);
		if(current == null)
		{
			current = tmpvar_0;
			context.popOnFailure();
			return null;
		}
		else
		{
			tmpvar_0 = current;
		}
		current = z_162;
		lifted388 lifted3880 = new lifted388();
		lifted3880.x_162 = x__1_0_boxed;
		lifted3880.y_162 = y__1_0_boxed;
		current = add$If$Successful_1_1.instance.invoke(context, current, lifted3880, tmpvar_0);
		if(current == null)
		{
			current = tmpvar_0;
			context.popOnFailure();
			return null;
		}
		else
		{
			tmpvar_0 = current;
		}
		
		// current holds the list after the fourth call, the same term as tmpvar_0.
		if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
		{
			current = tmpvar_0;
			IStrategoTerm tmpvar_1;
			tmpvar_1 = current;
			current = map_1_0.instance.invoke(context, current, lifted389.instance);
			if(current == null)
			{
				current = tmpvar_1;
				context.popOnFailure();
				return null;
			}
			tmpvar_1 = current;
			{
				current = get$Simplest_0_0.instance.invoke(context, current);
				// When get$Simplest_0_0 fails, errf_0_1 is called on the mapped list with
				// detect.const34. If it succeeds, its result is used in place of the simplest
				// entry.
				if(current == null)
				{
					current = tmpvar_1;
					IStrategoTerm b_163 = null;
					b_163 = current;
					current = errf_0_1.instance.invoke(context, b_163, detect.const34);
					if(current == null)
					{
						current = tmpvar_1;
						context.popOnFailure();
						return null;
					}
				}
			}
			g_163 = current;
			{
				current = progress$Indicator_0_1.instance.invoke(context, g_163, detect.const35);
				if(current == null)
				{
					context.popOnFailure();
					return null;
				}
			}
		}
		else
		{
			current = tmpvar_0;
			context.popOnFailure();
			return null;
		}
		
		context.popOnSuccess();
		return current;
	}
}

/*
 * Returns the empty list when both members of a pair are equal by identity or match, and fails
 * with null otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy
{
	
	public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();
	
	public IStrategoTerm invoke(final Context context, IStrategoTerm current
			, IStrategoTerm h__0_0
			)
	{
		IStrategoTerm i_163 = null;
		
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			i_163 = current.getSubterm(0);
			if(current.getSubterm(1) == i_163 || i_163.match(current.getSubterm(1)))
			{
				current = detect.constNil0;
				return current;
			}
		}
		
		// The frame is pushed only on the failure path, just before it is popped, so success
		// leaves the context stack untouched.
		context.push("deriveTransformationId_0_1");
		context.popOnFailure();
		return null;
	}
}

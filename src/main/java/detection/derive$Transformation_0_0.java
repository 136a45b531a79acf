/*
 * Runs the full derivation for a pair. First, the node count of the second member is recorded
 * through dr_set_rule_0_3. Next, the weight bound of the pair is computed, and
 * derive$Transformation_0_2 runs starting from the path detect.constAPath0. The result then goes
 * through chop$All$A$Paths_0_0, then advance$Transformations_0_1 with the first member o_161, and
 * finally a topdown traversal with lifted380. Any failing step pops the frame and returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy
{
	
	public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();
	
	@Override
	public IStrategoTerm invoke(final Context context, IStrategoTerm current)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("deriveTransformation_0_0");
		IStrategoTerm j_161 = null;
		IStrategoTerm n_161 = null;
		IStrategoTerm o_161 = null;
		IStrategoTerm q_161 = null;
		IStrategoTerm t_161 = null;
		IStrategoTerm v_161 = null;
		IStrategoTerm a_162 = null;
		IStrategoTerm f_162 = null;
		IStrategoTerm g_162 = null;
		IStrategoTerm h_162 = null;
		IStrategoTerm l_162 = null;
		IStrategoTerm m_162 = null;
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			IStrategoTerm tmpvar_0, tmpvar_1 ;
			tmpvar_0 = current.getSubterm(0);
			tmpvar_1 = current.getSubterm(1);
			o_161 = tmpvar_0;
			j_161 = tmpvar_1;
			q_161 = current;
			// nr$Nodes_0_0 is applied to the second member only.
			tmpvar_1 = nr$Nodes_0_0.instance.invoke(context, j_161);
			if(tmpvar_1  == null)
			{
				context.popOnFailure();
				return null;
			}
			current = n_161 = tmpvar_1;
			a_162 = n_161;
			current = t_161 = detect.const32;
			f_162 = a_162;
			current = v_161 = detect.constCons8;
			g_162 = f_162;
			current = termFactory.makeTuple(new IStrategoTerm[]{detect.const33,n_161});
			// dr_set_rule_0_3 runs on the node count with the term arguments detect.const32,
			// detect.constCons8 and the tuple (detect.const33, n_161). Only its success is used.
			current = dr_set_rule_0_3.instance.invoke(context, g_162, t_161, v_161, current);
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
		// The saved pair q_161 is restored because current was overwritten by the node count and
		// the rule setup.
		l_162 = q_161;
		current = h_162 = detect.constAPath0;
		current = l_162;
		m_162 = l_162;
		// The bound is computed from the whole pair, which is also the input for
		// derive$Transformation_0_2.
		current = get$Weight$Bound_0_0.instance.invoke(context, current);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		current = derive$Transformation_0_2.instance.invoke(context, m_162, h_162, current);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		current = chop$All$A$Paths_0_0.instance.invoke(context, current);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm tmpvar_2;
		tmpvar_2 = current;
		current = o_161;
		current = advance$Transformations_0_1.instance.invoke(context, tmpvar_2, current);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		current = topdown_1_0.instance.invoke(context, current, lifted380.instance);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		
		context.popOnSuccess();
		return current;
	}
}

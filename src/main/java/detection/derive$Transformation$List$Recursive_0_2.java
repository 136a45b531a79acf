/*
 * Recursively derives a list of transformations that turns the left list of a pair into the right
 * list. It tries five cases in order: both empty, equal heads, empty right list, empty left list
 * and differing heads. y__2_0 is the current path and z__2_0 a bound; the removal and addition
 * cases check each weighted transformation with bound$On$Weight_0_1 and recurse with the bound
 * reduced by subtract$Transformation$From$Bound_0_1. Differing heads gather alternatives through
 * lifted421, lifted422 and lifted424, which share state with this call through boxed references,
 * and get$Simplest_0_0 picks one. The input is saved before each case and restored when that case
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy
{
	
	public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();
	
	/**
	 * current must be a pair of lists; a non-pair or a non-list member matches no case and yields
	 * null. Every case except both-empty also needs y__2_0 to be non-null.
	 */
	public IStrategoTerm invoke(final Context context, IStrategoTerm current
			, IStrategoTerm y__2_0
			, IStrategoTerm z__2_0
			)
	{
		final ITermFactory termFactory = context.getFactory();
		// Boxed so that the lifted strategies can read the path and bound through shared
		// references.
		final TermReference y__2_0_boxed = new TermReference(y__2_0);
		final TermReference z__2_0_boxed = new TermReference(z__2_0);
		context.push("deriveTransformationListRecursive_0_2");
		
		// both lists empty
		IStrategoTerm tmp_2_4 = current;
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			IStrategoTerm tmp_3_0 = current.getSubterm(0);
			if(tmp_3_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_3_0).isEmpty())
			{
				IStrategoTerm tmp_4_0 = current.getSubterm(1);
				if(tmp_4_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_4_0).isEmpty())
				{
					// The empty list is the base result onto which the removal and addition cases
					// prepend their transformations.
					current = detect.constNil0;
					context.popOnSuccess();
					return current;
				}
			}
		}
		// Restores the saved input so the next case sees the original pair even if this case
		// changed current.
		current = tmp_2_4;
		
		// equal heads: step over them
		IStrategoTerm tmp_3_3 = current;
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			IStrategoTerm tmp_4_1 = current.getSubterm(0);
			if(tmp_4_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_4_1).isEmpty())
			{
				IStrategoTerm t_168 = ((IStrategoList)tmp_4_1).head();
				IStrategoTerm u_168 = ((IStrategoList)tmp_4_1).tail();
				IStrategoTerm tmp_5_0 = current.getSubterm(1);
				// Heads are compared by identity first, then by match.
				if(tmp_5_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_5_0).isEmpty()
						&& (((IStrategoList)tmp_5_0).head() == t_168 || t_168.match(((IStrategoList)tmp_5_0).head())))
				{
					IStrategoTerm v_168 = ((IStrategoList)tmp_5_0).tail();
					if(y__2_0_boxed.value != null)
					{
						IStrategoTerm z_168 = y__2_0_boxed.value;
						// The advanced path is built in two steps: extend$A$Path_0_1 appends an
						// AbbrIndexStep, and the result is passed through combine$Index$Step_0_0.
						// Every non-empty case repeats this sequence.
						current = extend$A$Path_0_1.instance.invoke(context, z_168, detect.constAbbrIndexStep0);
						if(current != null)
						{
							current = combine$Index$Step_0_0.instance.invoke(context, current);
							if(current != null)
							{
								IStrategoTerm w_168 = current;
								current = termFactory.makeTuple(new IStrategoTerm[]{u_168, v_168});
								// Equal heads add no transformation, so the tails are compared
								// with the advanced path and the bound is passed on unchanged. For
								// example, ([a,b],[a,c]) continues as ([b],[c]).
								current = invoke(context, current, w_168, z__2_0_boxed.value);
								if(current != null)
								{
									context.popOnSuccess();
									return current;
								}
							}
						}
					}
				}
			}
		}
		current = tmp_3_3;
		
		// right list empty: remove the head of the left list
		IStrategoTerm tmp_4_2 = current;
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			IStrategoTerm tmp_5_1 = current.getSubterm(0);
			if(tmp_5_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_5_1).isEmpty())
			{
				IStrategoTerm j_168 = ((IStrategoList)tmp_5_1).head();
				IStrategoTerm h_168 = ((IStrategoList)tmp_5_1).tail();
				IStrategoTerm tmp_6_0 = current.getSubterm(1);
				if(tmp_6_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_6_0).isEmpty())
				{
					IStrategoTerm m_168 = current;
					if(y__2_0_boxed.value != null)
					{
						IStrategoTerm o_168 = y__2_0_boxed.value;
						current = extend$A$Path_0_1.instance.invoke(context, o_168, detect.constAbbrIndexStep0);
						if(current != null)
						{
							current = combine$Index$Step_0_0.instance.invoke(context, current);
							if(current != null)
							{
								// The removal is placed at the advanced path, with an empty list
								// as its third argument.
								current = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{current, termFactory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{j_168}), detect.constNil0});
								current = set$Weight$To$Anno_0_0.instance.invoke(context, current);
								if(current != null)
								{
									IStrategoTerm k_168 = current;
									// Only success matters here: the result of bound$On$Weight_0_1
									// is discarded, and the weighted transformation k_168 is used
									// again on the next line.
									current = bound$On$Weight_0_1.instance.invoke(context, current, z__2_0_boxed.value);
									if(current != null)
									{
										// Derives the bound l_168 for the rest of the list from
										// k_168 and the current bound.
										current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, k_168, z__2_0_boxed.value);
										if(current != null)
										{
											IStrategoTerm l_168 = current;
											current = termFactory.makeTuple(new IStrategoTerm[]{h_168, detect.constNil0});
											// Recurses with the unadvanced path y and the reduced
											// bound. For example, ([x,y],[]) gives the removal of
											// x followed by the result for ([y],[]), which removes
											// y and ends on ([],[]), so two removals in order.
											current = invoke(context, current, y__2_0_boxed.value, l_168);
											if(current != null)
											{
												IStrategoTerm p_168 = current;
												current = m_168;
												// checkListTail returns null if the recursive result
												// is not a list, and the case then fails.
												IStrategoList listTail12 = Term.checkListTail(p_168);
												if(listTail12 != null)
												{
													current = termFactory.makeListCons(k_168, listTail12);
													context.popOnSuccess();
													return current;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		current = tmp_4_2;
		
		// left list empty: add the head of the right list
		IStrategoTerm tmp_5_2 = current;
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			IStrategoTerm tmp_6_1 = current.getSubterm(0);
			if(tmp_6_1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_6_1).isEmpty())
			{
				IStrategoTerm tmp_7_0 = current.getSubterm(1);
				if(tmp_7_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_7_0).isEmpty())
				{
					IStrategoTerm x_167 = ((IStrategoList)tmp_7_0).head();
					IStrategoTerm v_167 = ((IStrategoList)tmp_7_0).tail();
					IStrategoTerm a_168 = current;
					if(y__2_0_boxed.value != null)
					{
						IStrategoTerm c_168 = y__2_0_boxed.value;
						current = extend$A$Path_0_1.instance.invoke(context, c_168, detect.constAbbrIndexStep0);
						if(current != null)
						{
							current = combine$Index$Step_0_0.instance.invoke(context, current);
							if(current != null)
							{
								IStrategoTerm w_167 = current;
								if(y__2_0_boxed.value != null)
								{
									// Unlike the removal case, the addition is placed at the
									// unadvanced path y, while the recursion on ([], tail) uses
									// the advanced path w_167.
									current = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{y__2_0_boxed.value, termFactory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{x_167}), detect.constNil0});
									current = set$Weight$To$Anno_0_0.instance.invoke(context, current);
									if(current != null)
									{
										IStrategoTerm y_167 = current;
										current = bound$On$Weight_0_1.instance.invoke(context, current, z__2_0_boxed.value);
										if(current != null)
										{
											current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, y_167, z__2_0_boxed.value);
											if(current != null)
											{
												IStrategoTerm z_167 = current;
												current = termFactory.makeTuple(new IStrategoTerm[]{detect.constNil0, v_167});
												current = invoke(context, current, w_167, z_167);
												if(current != null)
												{
													IStrategoTerm d_168 = current;
													current = a_168;
													IStrategoList listTail13 = Term.checkListTail(d_168);
													if(listTail13 != null)
													{
														// The weighted addition y_167 is prepended to the
														// additions derived for the rest of the right list.
														current = termFactory.makeListCons(y_167, listTail13);
														context.popOnSuccess();
														return current;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		current = tmp_5_2;
		
		// differing heads: collect the alternatives and keep the simplest
		TermReference i_166_boxed = new TermReference();
		TermReference j_166_boxed = new TermReference();
		TermReference k_166_boxed = new TermReference();
		TermReference m_166_boxed = new TermReference();
		TermReference n_166_boxed = new TermReference();
		TermReference o_166_boxed = new TermReference();
		TermReference p_166_boxed = new TermReference();
		TermReference q_166_boxed = new TermReference();
		TermReference r_166_boxed = new TermReference();
		TermReference s_166_boxed = new TermReference();
		TermReference t_166_boxed = new TermReference();
		TermReference u_166_boxed = new TermReference();
		TermReference v_166_boxed = new TermReference();
		TermReference w_166_boxed = new TermReference();
		TermReference x_166_boxed = new TermReference();
		IStrategoTerm z_166 = null;
		IStrategoTerm g_167 = null;
		IStrategoTerm i_167 = null;
		// Any break out of Fail11 skips to the shared failure exit below.
		Fail11 :
		{
			if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
			{
				IStrategoTerm tmp_6_2 = current.getSubterm(0);
				if(tmp_6_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_6_2).isEmpty())
				{
					// Bind-or-match: an unbound reference takes the value, and a bound one must
					// match it or the case fails. All these references are created fresh for this
					// call, so these first bindings always succeed.
					if(r_166_boxed.value == null)
					{
						r_166_boxed.value = ((IStrategoList)tmp_6_2).head();
					}
					else
					{
						if(!(r_166_boxed.value == ((IStrategoList)tmp_6_2).head() || r_166_boxed.value.match(((IStrategoList)tmp_6_2).head())))
						{
							break Fail11;
						}
					}
					if(t_166_boxed.value == null)
					{
						t_166_boxed.value = ((IStrategoList)tmp_6_2).tail();
					}
					else
					{
						if(!(t_166_boxed.value == ((IStrategoList)tmp_6_2).tail() || t_166_boxed.value.match(((IStrategoList)tmp_6_2).tail())))
						{
							break Fail11;
						}
					}
					IStrategoTerm tmp_7_1 = current.getSubterm(1);
					if(tmp_7_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_7_1).isEmpty())
					{
						if(u_166_boxed.value == null)
						{
							u_166_boxed.value = ((IStrategoList)tmp_7_1).head();
						}
						else
						{
							if(!(u_166_boxed.value == ((IStrategoList)tmp_7_1).head() || u_166_boxed.value.match(((IStrategoList)tmp_7_1).head())))
							{
								break Fail11;
							}
						}
						if(v_166_boxed.value == null)
						{
							v_166_boxed.value = ((IStrategoList)tmp_7_1).tail();
						}
						else
						{
							if(!(v_166_boxed.value == ((IStrategoList)tmp_7_1).tail() || v_166_boxed.value.match(((IStrategoList)tmp_7_1).tail())))
							{
								break Fail11;
							}
						}
						z_166 = current;
						IStrategoTerm tmpvar_0 = current;
						// Heads that are equal under eq fail this case, which handles only
						// differing heads.
						if(r_166_boxed.value != null && u_166_boxed.value != null)
						{
							current = termFactory.makeTuple(new IStrategoTerm[]{r_166_boxed.value, u_166_boxed.value});
							current = eq_0_0.instance.invoke(context, current);
							if(current != null)
							{
								break Fail11;
							}
						}
						current = tmpvar_0;
						current = z_166;
						if(y__2_0_boxed.value != null)
						{
							g_167 = y__2_0_boxed.value;
							current = extend$A$Path_0_1.instance.invoke(context, g_167, detect.constAbbrIndexStep0);
							if(current != null)
							{
								current = combine$Index$Step_0_0.instance.invoke(context, current);
								if(current != null)
								{
									// q_166 holds the advanced path, and i_166 holds that path
									// extended with an AbbrConsumeStep; both reach the lifted
									// strategies through their references.
									if(q_166_boxed.value == null)
									{
										q_166_boxed.value = current;
									}
									else
									{
										if(!(q_166_boxed.value == current || q_166_boxed.value.match(current)))
										{
											break Fail11;
										}
									}
									if(q_166_boxed.value != null)
									{
										i_167 = q_166_boxed.value;
										current = extend$A$Path_0_1.instance.invoke(context, i_167, detect.constAbbrConsumeStep0);
										if(current != null)
										{
											if(i_166_boxed.value == null)
											{
												i_166_boxed.value = current;
											}
											else
											{
												if(!(i_166_boxed.value == current || i_166_boxed.value.match(current)))
												{
													break Fail11;
												}
											}
											// Alternatives are collected starting from the empty
											// list. try_1_0 keeps its input when lifted421 fails,
											// so current is then still the empty list.
											current = detect.constNil0;
											lifted421 lifted4210 = new lifted421();
											lifted4210.r_166 = r_166_boxed;
											lifted4210.u_166 = u_166_boxed;
											lifted4210.i_166 = i_166_boxed;
											lifted4210.z_268 = z__2_0_boxed;
											lifted4210.t_166 = t_166_boxed;
											lifted4210.v_166 = v_166_boxed;
											lifted4210.q_166 = q_166_boxed;
											lifted4210.j_166 = j_166_boxed;
											lifted4210.m_166 = m_166_boxed;
											lifted4210.k_166 = k_166_boxed;
											current = try_1_0.instance.invoke(context, current, lifted4210);
											if(current != null)
											{
												// tmpvar_4 keeps the collected list because the
												// weight test below overwrites current.
												IStrategoTerm tmpvar_4 = current;
												IStrategoTerm b_167 = null;
												b_167 = current;
												IStrategoTerm tmp_8_0;
												// a single alternative of weight 1.0 is kept as it is
												if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty()
														&& (tmp_8_0 = ((IStrategoList)current).tail()).getTermType() == IStrategoTerm.LIST
														&& ((IStrategoList)tmp_8_0).isEmpty()
														&& m_166_boxed.value != null
														&& (current = weight_0_0.instance.invoke(context, m_166_boxed.value)) != null
														&& current.getTermType() == IStrategoTerm.REAL
														&& 1.0 == ((IStrategoReal)current).realValue())
												{
													current = b_167;
												}
												else
												{
													// Any other outcome restores the collected list and
													// passes it through lifted422 and then lifted424.
													// This includes a list of another length, an m_166
													// that lifted421 left unset, or a weight other than
													// exactly 1.0. Each runs under try_1_0, so a failure
													// keeps the list built so far.
													current = tmpvar_4;
													lifted422 lifted4220 = new lifted422();
													lifted4220.u_166 = u_166_boxed;
													lifted4220.z_268 = z__2_0_boxed;
													lifted4220.r_166 = r_166_boxed;
													lifted4220.t_166 = t_166_boxed;
													lifted4220.v_166 = v_166_boxed;
													lifted4220.q_166 = q_166_boxed;
													lifted4220.n_166 = n_166_boxed;
													lifted4220.o_166 = o_166_boxed;
													lifted4220.p_166 = p_166_boxed;
													current = try_1_0.instance.invoke(context, current, lifted4220);
													if(current == null)
													{
														break Fail11;
													}
													lifted424 lifted4240 = new lifted424();
													lifted4240.q_166 = q_166_boxed;
													lifted4240.r_166 = r_166_boxed;
													lifted4240.z_268 = z__2_0_boxed;
													lifted4240.t_166 = t_166_boxed;
													lifted4240.u_166 = u_166_boxed;
													lifted4240.v_166 = v_166_boxed;
													lifted4240.y_268 = y__2_0_boxed;
													lifted4240.s_166 = s_166_boxed;
													lifted4240.w_166 = w_166_boxed;
													lifted4240.x_166 = x_166_boxed;
													current = try_1_0.instance.invoke(context, current, lifted4240);
													if(current == null)
													{
														break Fail11;
													}
												}
												// An empty collection fails the case; otherwise
												// get$Simplest_0_0 chooses the result from the
												// alternatives.
												if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
												{
													current = get$Simplest_0_0.instance.invoke(context, current);
													if(current != null)
													{
														context.popOnSuccess();
														return current;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached after every earlier case has failed, or through break Fail11.
		context.popOnFailure();
		return null;
	}
}

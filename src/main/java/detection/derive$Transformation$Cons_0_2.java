/*
 * Compares the two members of a pair by constructor name. It then requires that the pair fails eq,
 * that both argument lists have the same length, and that the left member is not a list, string,
 * real or int. The path q_164 is extended with a forward step naming the shared constructor, and
 * lifted420 receives that path and r__0_0 through shared references. zip_1_0 runs lifted420 on
 * each pair of corresponding arguments, and concat_0_0 joins the returned lists into one result.
 * Every exit pops the frame pushed on entry.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

/**
 * Derives the transformations between two applications of the same constructor, or two tuples,
 * with the same arity. It pairs their arguments position by position and concatenates the
 * per-argument results. Any other input fails with null.
 */
public class derive$Transformation$Cons_0_2 extends Strategy
{
	
	public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();
	
	/**
	 * q_164 is the path term extended at this node, while r__0_0 is only boxed here and passed on
	 * to lifted420.
	 */
	public IStrategoTerm invoke(final Context context, IStrategoTerm current
			, IStrategoTerm q_164
			, IStrategoTerm r__0_0
			)
	{
		final ITermFactory termFactory = context.getFactory();
		final TermReference r__0_0_boxed = new TermReference(r__0_0);
		context.push("deriveTransformationCons_0_2");
		IStrategoTerm s_164 = null;
		IStrategoTerm w_164 = null;
		IStrategoTerm b_165 = null;
		IStrategoTerm g_165 = null;
		TermReference i_165_boxed = new TermReference();
		IStrategoTerm k_165 = null;
		IStrategoTerm q_165 = null;
		
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			IStrategoTerm tmp_2_0 = current.getSubterm(0);
			b_165 = tmp_2_0;
			// b_165 keeps the left term for the kind tests, g_165 holds its constructor name and
			// s_164 its argument list.
			g_165 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{tmp_2_0});
			s_164 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{tmp_2_0});
			IStrategoTerm tmp_3_0 = current.getSubterm(1);
			IStrategoTerm tmp_4_0 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{tmp_3_0});
			// Identity is checked before match as a shortcut, so Plus(a,b) against Minus(a,b)
			// fails here.
			if(tmp_4_0 == g_165 || g_165.match(tmp_4_0))
			{
				w_164 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{tmp_3_0});
				// both sides must differ but have the same number of arguments
				IStrategoTerm tmpvar_0 = current;
				current = eq_0_0.instance.invoke(context, current);
				if(current == null)
				{
					// eq failed and returned null, so the saved pair is restored before the
					// argument lists are measured.
					current = tmpvar_0;
					current = length_0_0.instance.invoke(context, s_164);
					if(current != null)
					{
						k_165 = current;
						current = length_0_0.instance.invoke(context, w_164);
						if(current != null)
						{
							// The lengths are compared as a pair through eq: (2, 2) passes and (2,
							// 3) fails.
							current = termFactory.makeTuple(new IStrategoTerm[]{k_165, current});
							current = eq_0_0.instance.invoke(context, current);
							if(current != null)
							{
								// Lists, strings, reals and ints are rejected, so only constructor
								// applications and tuples continue past this test chain.
								current = b_165;
								IStrategoTerm tmpvar_2;
								IStrategoTerm tmpvar_3;
								tmpvar_2 = current;
								tmpvar_3 = current;
								current = is_list_0_0.instance.invoke(context, current);
								if(current == null)
								{
									current = tmpvar_3;
									tmpvar_3 = current;
									current = is_string_0_0.instance.invoke(context, current);
									if(current == null)
									{
										current = tmpvar_3;
										tmpvar_3 = current;
										current = is_real_0_0.instance.invoke(context, current);
										if(current == null)
										{
											current = is_int_0_0.instance.invoke(context, tmpvar_3);
											if(current == null)
											{
												current = tmpvar_2;
												q_165 = q_164;
												// Builds AbbrFwdStep(NameTest(g_165)), for example
												// AbbrFwdStep(NameTest("Plus")) for Plus terms, and
												// appends it to q_164.
												current = termFactory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consNameTest_1, new IStrategoTerm[]{g_165})});
												current = extend$A$Path_0_1.instance.invoke(context, q_165, current);
												if(current != null)
												{
													// i_165_boxed is fresh in each call, so the extended
													// path is bound here and then shared with lifted420.
													if(i_165_boxed.value == null)
													{
														i_165_boxed.value = current;
													}
													else
													{
														if(!(i_165_boxed.value == current || i_165_boxed.value.match(current)))
														{
															context.popOnFailure();
															return null;
														}
													}
													// For (Plus(a,b), Plus(a,c)), the lists [a,b] and
													// [a,c] are zipped into (a,a) and (b,c), and each
													// pair goes to lifted420. zip_1_0 fails if lifted420
													// fails on any pair.
													current = termFactory.makeTuple(new IStrategoTerm[]{s_164, w_164});
													lifted420 lifted4200 = new lifted420();
													lifted4200.i_165 = i_165_boxed;
													lifted4200.r_164 = r__0_0_boxed;
													current = zip_1_0.instance.invoke(context, current, lifted4200);
													if(current != null)
													{
														// Flattens the list of per-argument lists into a
														// single list.
														current = concat_0_0.instance.invoke(context, current);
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
		}
		
		// Shared failure exit for every unmatched test.
		context.popOnFailure();
		return null;
	}
}

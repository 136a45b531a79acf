/*
 * Evaluates an expression term against a context term, the second argument of invoke, and returns
 * a result term or null on failure. invoke tries its alternatives in a fixed order, keyed on the
 * expression's constructor: path steps, type tests, comparisons, arithmetic, literals and named
 * calls. After every failed attempt it resets term from t, so each alternative starts from the
 * original expression, and the first one that succeeds wins. Steps return lists of results, tests
 * return the context or fail, and two-operand forms build a pair with split_2_0 and hand it to a
 * library operation. Sub-expressions are evaluated by calling invoke directly or through strategy
 * objects that share TermReference cells with this method.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Strategy with no strategy arguments and one term argument, the context; failure is reported as a
 * null return, as the runtime expects.
 */
public class eval_0_1 extends Strategy 
{ 

  /**
   * Shared instance used by callers and by the recursive calls below; invoke keeps its working
   * state in locals, so nested calls do not disturb each other.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * term is the expression and ref_w_268 the context it is evaluated against, which may be null;
   * many alternatives check the context for null and skip to the next case, while Literal,
   * Numeric, Or and AbsPath still run without one.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_w_268)
  {
    // Used only to build one-element lists and the (position, list) tuple for indexed child
    // access.
    ITermFactory termFactory = context.getFactory();

    // The context is wrapped so that the strategy objects built below read the same cell that this
    // method reads.
    TermReference w_268 = new TermReference(ref_w_268);

    // Trace entry for this strategy; each exit must pop it exactly once, with popOnSuccess after
    // the block on success or popOnFailure at its end.
    context.push("eval_0_1");

    // the expression being evaluated; every failed alternative restores it
    IStrategoTerm t = term;
    // Constructor of the expression when it is an application, otherwise null; it is computed once
    // after the Step case and then compared by identity in the simpler cases.
    IStrategoConstructor t_constructor;

    // Source expression of a Step, evaluated first against the current context.
    IStrategoTerm e_161 = null;
    // Second part of a Step, kept in a reference so the mapping strategy object can read it.
    TermReference f_161 = new TermReference();
    // Single non-list result of the first part, which becomes the context of the second part.
    IStrategoTerm g_161 = null;

    // Each successful alternative leaves its result in term and breaks out of this block; reaching
    // the end of the block means every alternative failed.
    s:
    {

      // Step(e, f)

      l1:
      {
        // Step(e, f) chains two evaluations: e runs against the current context, and f runs
        // against what e produced.
        if (term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) term).getConstructor())
        {
          e_161 = term.getSubterm(0);

          // Binds the second subterm when the reference is still empty; a reference that is
          // already bound must match the subterm, or this alternative is abandoned.
          if (f_161.value == null)
          {
            f_161.value = term.getSubterm(1);
          }
          else if (f_161.value != term.getSubterm(1) && !f_161.value.match(term.getSubterm(1)))
          {
            break l1;
          }

          // Evaluates the first part with the current context; term now holds its result or null.
          term = invoke(context, e_161, w_268.value);
          if (term != null)
          {
            // is_list_0_0 returns null for a non-list, so the result is saved before the test and
            // restored on that branch.
            IStrategoTerm stepResult = term;
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = stepResult;
              // A single non-list result becomes the context handed to the second part.
              g_161 = stepResult;

              //  eval(f, g)
              if (f_161.value != null)
              {
                // In this branch the Step result is whatever the second part returns for that
                // context, not wrapped in a list.
                term = invoke(context, f_161.value, g_161);
                if (term != null)
                  break s;
              }
            }
            else
            {
              //  map(eval(f))
              lifted243 lifted243_340 = new lifted243();
              // The strategy object reads the second part through the shared reference, so it sees
              // the binding made above.
              lifted243_340.f_161 = f_161;

              // map_1_0 applies the object to each element of the list result; one failing element
              // makes the whole map fail, and this alternative fails with it.
              term = map_1_0.instance.invoke(context, term, lifted243_340);
              if (term != null)
              {
                // collapse
                term = concat_0_0.instance.invoke(context, term);
                // Flattens one level, e.g. [[a], [], [b, c]] becomes [a, b, c].
                if (term != null)
                  break s;
              }
            }
          }
        }
      } // end local label l1

      // Restores the expression, because a failed call above may have left null in term.
      term = t;

      t_constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

      // RootPath

      if (t_constructor == detect._consRootPath_0)
        if (w_268.value != null)
        {
          // RootPath wraps the whole context as a one-element list, e.g. context Foo(1) gives
          // [Foo(1)]; without a context it falls through to later cases.
          term = termFactory.makeListCons(w_268.value, ((IStrategoList) detect.constNil0));
          break s;
        }
      term = t;

      // AbsPath

      if (t_constructor == detect._consAbsPath_1)
      {
        IStrategoTerm b_161 = term.getSubterm(0);

        // AbsPath(b) evaluates b against the same context and returns its result without further
        // wrapping.
        term = invoke(context, b_161, w_268.value);
        if (term != null)
          break s;
        term = t;
      }

      // FwdStep(AxisSelf, x)

      if (t_constructor == detect._consFwdStep_2)
      {
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && detect._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor())
        {
          IStrategoTerm x_160 = term.getSubterm(1);

          // The self axis evaluates x on the context itself.
          term = invoke(context, x_160, w_268.value);
          // A failure of x does not fail the step but gives the empty list.
          if (term == null)
          {
            term = detect.constNil0;
            break s;
          }

          // A success with result r gives the one-element list [r].
          term = termFactory.makeListCons(term, ((IStrategoList) detect.constNil0));
          break s;
        }
      }
      term = t;

      // FwdStep(AxisDescendant, x)

      TermReference u_160 = new TermReference();

      l1_0:
      {
        // Same shape as the self axis, but the descendant axis maps x over the context instead of
        // evaluating it once.
        if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && detect._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor())
          {
            // Binds x when the reference is still empty; an already bound reference must match the
            // second subterm, or this alternative is abandoned.
            if (u_160.value == null)
            {
              u_160.value = term.getSubterm(1);
            }
            else if (u_160.value != term.getSubterm(1) && !u_160.value.match(term.getSubterm(1)))
            {
              break l1_0;
            }

            // Without a context this alternative is skipped and later cases are tried.
            if (w_268.value != null)
            {
              term = w_268.value;

              //  map(eval(x))
              lifted251 lifted251_340 = new lifted251();
              lifted251_340.u_160 = u_160;

              // map_1_0 walks the context as a list and runs the captured x on each element; a
              // non-list context or any failing element makes this alternative fail.
              term = map_1_0.instance.invoke(context, term, lifted251_340);
              if (term != null)
              {
                // collapse
                term = concat_0_0.instance.invoke(context, term);
                // Joins the per-element result lists into one list, as in the Step case.
                if (term != null)
                  break s;
              }
            }
          }
        }
      } // end local label l1_0

      term = t;

      // FwdStep(AxisDescendantOrSelf, x)

      TermReference r_160 = new TermReference();

      l1_1:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && detect._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor())
          {
            // Binds x for the strategy object in the same way as the other axis cases.
            if (r_160.value == null)
            {
              r_160.value = term.getSubterm(1);
            }
            else if (r_160.value != term.getSubterm(1) && !r_160.value.match(term.getSubterm(1)))
            {
              break l1_1;
            }

            if (w_268.value != null)
            {
              term = w_268.value;

              // collect everything below w (w included) that eval(x) accepts
              lifted258 lifted258_340 = new lifted258();
              lifted258_340.r_160 = r_160;

              // collect_all_1_0 gathers into one list the results for the terms the captured
              // strategy accepts; finding nothing gives an empty list, which still counts as
              // success.
              term = collect_all_1_0.instance.invoke(context, term, lifted258_340);
              if (term != null)
                break s;
            }
          }
        }
      } // end local label l1_1

      term = t;

      // FwdStep(AxisChild, x)

      TermReference o_160 = new TermReference();

      l1_2:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && detect._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor())
          {
            // Binds x for the filter below; an already bound reference must match, or this
            // alternative is abandoned.
            if (o_160.value == null)
            {
              o_160.value = term.getSubterm(1);
            }
            else if (o_160.value != term.getSubterm(1) && !o_160.value.match(term.getSubterm(1)))
            {
              break l1_2;
            }

            if (w_268.value != null)
            {
              term = w_268.value;

              //  children
              IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
              term = children;

              //  filter(eval(x))
              lifted259 lifted259_340 = new lifted259();
              lifted259_340.o_160 = o_160;

              // filter_1_0 keeps the children for which the captured strategy succeeds and
              // replaces each kept child with that strategy's result; it succeeds even when it
              // keeps none, giving [].
              term = filter_1_0.instance.invoke(context, term, lifted259_340);
              if (term != null)
                break s;
            }
          }
        }
      } // end local label l1_2

      term = t;

      // FwdStep(AxisAnnotation, h)

      if (t_constructor == detect._consFwdStep_2)
      {
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && detect._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor())
        {
          // Expression applied to the context's annotation list below.
          IStrategoTerm h_160 = term.getSubterm(1);

          if (w_268.value != null)
          {
            // has_annos_0_0 fails when the context has no annotations, and that case gives [] at
            // once.
            term = has_annos_0_0.instance.invoke(context, w_268.value);
            if (term == null)
            {
              term = detect.constNil0;
              break s;
            }
          }

          if (w_268.value != null)
          {
            // The context's annotation list becomes the context for h, and a result r gives [r].
            term = get_annotations_0_0.instance.invoke(context, w_268.value);
            if (term != null)
            {
              term = invoke(context, h_160, term);
              if (term != null)
              {
                term = termFactory.makeListCons(term, ((IStrategoList) detect.constNil0));
                break s;
              }
            }
          }

          // Reached when h fails, when annotation lookup fails, or when there is no context; each
          // of these gives [].
          term = detect.constNil0;
          break s;
        }
        term = t;
      }

      // FwdStep(AxisChildIndexed(a), _)

      if (t_constructor == detect._consFwdStep_2)
      {
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && detect._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor())
        {
          // The position comes from the axis argument; the step's second subterm is not read in
          // this case.
          IStrategoTerm a_160 = axis.getSubterm(0);

          if (w_268.value != null)
          {
            term = w_268.value;

            // The children of the context, the list that is indexed below.
            IStrategoTerm b_160 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});

            // make_int_0_0 turns the axis argument into an integer; if that fails the step gives
            // [].
            term = make_int_0_0.instance.invoke(context, a_160);
            if (term != null)
            {
              // index_0_0 takes the pair (position, list) and returns the element at that
              // position; a position outside the list makes it fail, and the step then gives [].
              term = termFactory.makeTuple(new IStrategoTerm[] {term, b_160});
              term = index_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = termFactory.makeListCons(term, ((IStrategoList) detect.constNil0));
                break s;
              }
            }

            term = detect.constNil0;
            break s;
          }
        }
        // Only a missing context reaches this point and falls through; every other outcome of this
        // axis has already left the block.
        term = t;
      }

      // Predicate(p, q)

      IStrategoTerm u_159 = null;
      TermReference v_159 = new TermReference();

      l1_3:
      {
        // Predicate(p, q) evaluates p against the context and then filters p's result list with a
        // strategy object that captures q.
        if (term.getTermType() == IStrategoTerm.APPL && detect._consPredicate_2 == ((IStrategoAppl) term).getConstructor())
        {
          u_159 = term.getSubterm(0);

          // Binds q for the filter; an already bound reference must match the second subterm, or
          // this alternative is abandoned.
          if (v_159.value == null)
          {
            v_159.value = term.getSubterm(1);
          }
          else if (v_159.value != term.getSubterm(1) && !v_159.value.match(term.getSubterm(1)))
          {
            break l1_3;
          }

          //  eval(p)
          term = invoke(context, u_159, w_268.value);
          // A non-list result of p makes filter_1_0 fail, and so this alternative fails too.
          if (term != null)
          {
            lifted267 lifted267_340 = new lifted267();
            lifted267_340.v_159 = v_159;

            // Keeps only the candidates the captured q accepts; an empty outcome is still success.
            term = filter_1_0.instance.invoke(context, term, lifted267_340);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_3

      term = t;

      // NameTest(c)

      if (t_constructor == detect._consNameTest_1)
      {
        // Constructor name the context must have.
        IStrategoTerm s_159 = term.getSubterm(0);

        if (w_268.value != null)
        {
          term = w_268.value;

          // SSL_get_constructor returns the constructor name of the context; on a match by
          // identity or by match, the context itself is the result, since term still holds it.
          IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
          if (constructor == s_159 || s_159.match(constructor))
            break s;
        }
        term = t;
      }

      // Wildcard

      if (t_constructor == detect._consWildcard_0)
      {
        if (w_268.value != null)
        {
          // A wildcard accepts any context and returns it unchanged.
          term = w_268.value;
          break s;
        }
        term = t;
      }

      // ConsTest: succeeds for anything that is not a string, int, tuple or list

      if (t_constructor == detect._consConsTest_0)
      {
        if (w_268.value != null)
        {
          term = w_268.value;
          // Example: Foo(1) passes all four checks and is returned, while "a", 3, (1, 2) and [1]
          // each stop at one check and fall through.
          if (is_string_0_0.instance.invoke(context, term) == null)
          {
            if (is_int_0_0.instance.invoke(context, term) == null)
            {
              if (is_tuple_0_0.instance.invoke(context, term) == null)
              {
                if (is_list_0_0.instance.invoke(context, term) == null)
                {
                  break s;
                }
              }
            }
          }
        }
        term = t;
      }

      // AnnotationTest

      if (t_constructor == detect._consAnnotationTest_0)
      {
        if (w_268.value != null)
        {
          // Succeeds when has_annotation_0_0 accepts the context; that call's result is what gets
          // returned.
          term = has_annotation_0_0.instance.invoke(context, w_268.value);
          if (term != null)
            break s;
        }
        term = t;
      }

      // ListTest

      if (t_constructor == detect._consListTest_0)
      {
        if (w_268.value != null)
        {
          // is_list_0_0 returns the context itself when it is a list, so that is the result.
          term = is_list_0_0.instance.invoke(context, w_268.value);
          if (term != null)
            break s;
        }
        term = t;
      }

      // TupleTest

      if (t_constructor == detect._consTupleTest_0)
      {
        if (w_268.value != null)
        {
          // is_tuple_0_0 returns the context when it is a tuple, otherwise null and the case falls
          // through.
          term = is_tuple_0_0.instance.invoke(context, w_268.value);
          if (term != null)
            break s;
        }
        term = t;
      }

      // StringTest

      if (t_constructor == detect._consStringTest_0)
      {
        if (w_268.value != null)
        {
          // is_string_0_0 returns the context when it is a string.
          term = is_string_0_0.instance.invoke(context, w_268.value);
          if (term != null)
            break s;
        }
        term = t;
      }

      // IntTest

      if (t_constructor == detect._consIntTest_0)
      {
        if (w_268.value != null)
        {
          // is_int_0_0 returns the context when it is an integer.
          term = is_int_0_0.instance.invoke(context, w_268.value);
          if (term != null)
            break s;
        }
        term = t;
      }

      // Eq(g, h)

      TermReference g_159 = new TermReference();
      TermReference h_159 = new TermReference();

      l1_4:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consEq_2 == ((IStrategoAppl) term).getConstructor())
        {
          // Binds the left operand; an already bound reference must match, or this alternative is
          // abandoned.
          if (g_159.value == null)
          {
            g_159.value = term.getSubterm(0);
          }
          else if (g_159.value != term.getSubterm(0) && !g_159.value.match(term.getSubterm(0)))
          {
            break l1_4;
          }

          if (h_159.value == null)
          {
            h_159.value = term.getSubterm(1);
          }
          else if (h_159.value != term.getSubterm(1) && !h_159.value.match(term.getSubterm(1)))
          {
            break l1_4;
          }

          // Both strategy objects capture the context cell and one operand reference each, so both
          // sides see the same context.
          lifted270 lifted270_340 = new lifted270();
          lifted269 lifted269_340 = new lifted269();
          lifted270_340.h_159 = h_159;
          lifted270_340.w_268 = w_268;
          lifted269_340.g_159 = g_159;
          lifted269_340.w_268 = w_268;

          // split_2_0 applies the two objects to the Eq term and pairs their results as (left,
          // right); if either side fails, the whole alternative fails.
          term = split_2_0.instance.invoke(context, term, lifted269_340, lifted270_340);
          if (term != null)
          {
            // eq_0_0 succeeds only when the two halves are equal.
            term = eq_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_4

      term = t;

      // Neq(v, x): succeeds when the two sides are not equal

      TermReference v_158 = new TermReference();
      TermReference x_158 = new TermReference();

      l1_5:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consNeq_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (v_158.value == null)
          {
            v_158.value = term.getSubterm(0);
          }
          else if (v_158.value != term.getSubterm(0) && !v_158.value.match(term.getSubterm(0)))
          {
            break l1_5;
          }

          if (x_158.value == null)
          {
            x_158.value = term.getSubterm(1);
          }
          else if (x_158.value != term.getSubterm(1) && !x_158.value.match(term.getSubterm(1)))
          {
            break l1_5;
          }

          lifted272 lifted272_340 = new lifted272();
          lifted271 lifted271_340 = new lifted271();
          lifted272_340.x_158 = x_158;
          lifted272_340.w_268 = w_268;
          lifted271_340.v_158 = v_158;
          lifted271_340.w_268 = w_268;

          // Builds the (left, right) pair for Neq in the same way as for Eq.
          term = split_2_0.instance.invoke(context, term, lifted271_340, lifted272_340);
          if (term != null)
          {
            // The pair is saved because a failed eq_0_0 leaves null in term.
            IStrategoTerm pair = term;
            term = eq_0_0.instance.invoke(context, term);
            if (term == null)
            {
              // Unequal halves succeed, and the saved pair becomes the result.
              term = pair;
              break s;
            }
          }
        }
      } // end local label l1_5

      term = t;

      // Gt(q, r)

      TermReference q_158 = new TermReference();
      TermReference r_158 = new TermReference();

      l1_6:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consGt_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (q_158.value == null)
          {
            q_158.value = term.getSubterm(0);
          }
          else if (q_158.value != term.getSubterm(0) && !q_158.value.match(term.getSubterm(0)))
          {
            break l1_6;
          }

          if (r_158.value == null)
          {
            r_158.value = term.getSubterm(1);
          }
          else if (r_158.value != term.getSubterm(1) && !r_158.value.match(term.getSubterm(1)))
          {
            break l1_6;
          }

          lifted274 lifted274_340 = new lifted274();
          lifted273 lifted273_340 = new lifted273();
          lifted274_340.r_158 = r_158;
          lifted274_340.w_268 = w_268;
          lifted273_340.q_158 = q_158;
          lifted273_340.w_268 = w_268;

          term = split_2_0.instance.invoke(context, term, lifted273_340, lifted274_340);
          if (term != null)
          {
            // gt_0_0 compares the pair numerically: (5, 3) succeeds, while (3, 5) and (3, 3) fail
            // and the case falls through.
            term = gt_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_6

      term = t;

      // Geq(j, l)

      TermReference j_158 = new TermReference();
      TermReference l_158 = new TermReference();

      l1_7:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consGeq_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (j_158.value == null)
          {
            j_158.value = term.getSubterm(0);
          }
          else if (j_158.value != term.getSubterm(0) && !j_158.value.match(term.getSubterm(0)))
          {
            break l1_7;
          }

          if (l_158.value == null)
          {
            l_158.value = term.getSubterm(1);
          }
          else if (l_158.value != term.getSubterm(1) && !l_158.value.match(term.getSubterm(1)))
          {
            break l1_7;
          }

          lifted281 lifted281_340 = new lifted281();
          lifted275 lifted275_340 = new lifted275();
          lifted281_340.l_158 = l_158;
          lifted281_340.w_268 = w_268;
          lifted275_340.j_158 = j_158;
          lifted275_340.w_268 = w_268;

          term = split_2_0.instance.invoke(context, term, lifted275_340, lifted281_340);
          if (term != null)
          {
            // Unlike Gt, (3, 3) succeeds here as well as (5, 3).
            term = geq_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_7

      term = t;

      // Lt(e, f)

      TermReference e_158 = new TermReference();
      TermReference f_158 = new TermReference();

      l1_8:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consLt_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (e_158.value == null)
          {
            e_158.value = term.getSubterm(0);
          }
          else if (e_158.value != term.getSubterm(0) && !e_158.value.match(term.getSubterm(0)))
          {
            break l1_8;
          }

          if (f_158.value == null)
          {
            f_158.value = term.getSubterm(1);
          }
          else if (f_158.value != term.getSubterm(1) && !f_158.value.match(term.getSubterm(1)))
          {
            break l1_8;
          }

          lifted283 lifted283_340 = new lifted283();
          lifted282 lifted282_340 = new lifted282();
          lifted283_340.f_158 = f_158;
          lifted283_340.w_268 = w_268;
          lifted282_340.e_158 = e_158;
          lifted282_340.w_268 = w_268;

          term = split_2_0.instance.invoke(context, term, lifted282_340, lifted283_340);
          if (term != null)
          {
            // lt_0_0 succeeds for a pair such as (3, 5) and fails for (5, 3) or (3, 3).
            term = lt_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_8

      term = t;

      // Leq(v, y)

      TermReference v_157 = new TermReference();
      TermReference y_157 = new TermReference();

      l1_9:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consLeq_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (v_157.value == null)
          {
            v_157.value = term.getSubterm(0);
          }
          else if (v_157.value != term.getSubterm(0) && !v_157.value.match(term.getSubterm(0)))
          {
            break l1_9;
          }

          if (y_157.value == null)
          {
            y_157.value = term.getSubterm(1);
          }
          else if (y_157.value != term.getSubterm(1) && !y_157.value.match(term.getSubterm(1)))
          {
            break l1_9;
          }

          lifted285 lifted285_340 = new lifted285();
          lifted284 lifted284_340 = new lifted284();
          lifted285_340.y_157 = y_157;
          lifted285_340.w_268 = w_268;
          lifted284_340.v_157 = v_157;
          lifted284_340.w_268 = w_268;

          term = split_2_0.instance.invoke(context, term, lifted284_340, lifted285_340);
          if (term != null)
          {
            // leq_0_0 succeeds for (3, 5) and (3, 3).
            term = leq_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_9

      term = t;

      // Or(m, n)

      if (t_constructor == detect._consOr_2)
      {
        IStrategoTerm m_157 = term.getSubterm(0);
        IStrategoTerm n_157 = term.getSubterm(1);

        // Both branches see the same context. Example: with context 5, Or(ListTest, IntTest) fails
        // on the first branch and returns 5 from the second.
        term = invoke(context, m_157, w_268.value);
        if (term != null)
          break s;

        term = invoke(context, n_157, w_268.value);
        if (term != null)
          break s;

        // Both branches failed, so the expression is restored for the remaining cases.
        term = t;
      }

      // And(f, g)

      if (t_constructor == detect._consAnd_2)
      {
        IStrategoTerm f_157 = term.getSubterm(0);
        IStrategoTerm g_157 = term.getSubterm(1);

        term = invoke(context, f_157, w_268.value);
        if (term != null)
        {
          // The second operand receives the first operand's result as its context, not the
          // original context; e.g. And(Wildcard, IntTest) with context 5 gives 5 from each stage.
          term = invoke(context, g_157, term);
          if (term != null)
            break s;
        }

        term = t;
      }

      // Minus(w, x)

      TermReference w_156 = new TermReference();
      TermReference x_156 = new TermReference();

      l1_10:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consMinus_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (w_156.value == null)
          {
            w_156.value = term.getSubterm(0);
          }
          else if (w_156.value != term.getSubterm(0) && !w_156.value.match(term.getSubterm(0)))
          {
            break l1_10;
          }

          if (x_156.value == null)
          {
            x_156.value = term.getSubterm(1);
          }
          else if (x_156.value != term.getSubterm(1) && !x_156.value.match(term.getSubterm(1)))
          {
            break l1_10;
          }

          lifted290 lifted290_340 = new lifted290();
          lifted288 lifted288_340 = new lifted288();
          lifted290_340.x_156 = x_156;
          lifted290_340.w_268 = w_268;
          lifted288_340.w_156 = w_156;
          lifted288_340.w_268 = w_268;

          // Pairs the two operand results for the subtraction below.
          term = split_2_0.instance.invoke(context, term, lifted288_340, lifted290_340);
          if (term != null)
          {
            // subt_0_0 subtracts the right value from the left, e.g. (7, 2) gives 5.
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_10

      term = t;

      // UMinus(q)

      TermReference q_156 = new TermReference();

      l1_11:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consUMinus_1 == ((IStrategoAppl) term).getConstructor())
        {
          if (q_156.value == null)
          {
            q_156.value = term.getSubterm(0);
          }
          else if (q_156.value != term.getSubterm(0) && !q_156.value.match(term.getSubterm(0)))
          {
            break l1_11;
          }

          lifted292 lifted292_340 = new lifted292();
          lifted292_340.q_156 = q_156;
          lifted292_340.w_268 = w_268;

          // The left value comes from the shared lifted291.instance, which captures nothing, so
          // only the right operand depends on q_156 and the context.
          term = split_2_0.instance.invoke(context, term, lifted291.instance, lifted292_340);
          if (term != null)
          {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_11

      term = t;

      // Plus(j, k)

      TermReference j_156 = new TermReference();
      TermReference k_156 = new TermReference();

      l1_12:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consPlus_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (j_156.value == null)
          {
            j_156.value = term.getSubterm(0);
          }
          else if (j_156.value != term.getSubterm(0) && !j_156.value.match(term.getSubterm(0)))
          {
            break l1_12;
          }

          if (k_156.value == null)
          {
            k_156.value = term.getSubterm(1);
          }
          else if (k_156.value != term.getSubterm(1) && !k_156.value.match(term.getSubterm(1)))
          {
            break l1_12;
          }

          lifted298 lifted298_340 = new lifted298();
          lifted293 lifted293_340 = new lifted293();
          lifted298_340.k_156 = k_156;
          lifted298_340.w_268 = w_268;
          lifted293_340.j_156 = j_156;
          lifted293_340.w_268 = w_268;

          // Pairs the two operand results for the addition below.
          term = split_2_0.instance.invoke(context, term, lifted293_340, lifted298_340);
          if (term != null)
          {
            // add_0_0 sums the pair, e.g. (2, 3) gives 5.
            term = add_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_12

      term = t;

      // Mul(b, c)

      TermReference b_156 = new TermReference();
      TermReference c_156 = new TermReference();

      l1_13:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consMul_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (b_156.value == null)
          {
            b_156.value = term.getSubterm(0);
          }
          else if (b_156.value != term.getSubterm(0) && !b_156.value.match(term.getSubterm(0)))
          {
            break l1_13;
          }

          if (c_156.value == null)
          {
            c_156.value = term.getSubterm(1);
          }
          else if (c_156.value != term.getSubterm(1) && !c_156.value.match(term.getSubterm(1)))
          {
            break l1_13;
          }

          lifted344 lifted344_340 = new lifted344();
          lifted317 lifted317_340 = new lifted317();
          lifted344_340.c_156 = c_156;
          lifted344_340.w_268 = w_268;
          lifted317_340.b_156 = b_156;
          lifted317_340.w_268 = w_268;

          term = split_2_0.instance.invoke(context, term, lifted317_340, lifted344_340);
          if (term != null)
          {
            // mul_0_0 multiplies the pair, e.g. (4, 3) gives 12.
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_13

      term = t;

      // Div(u, v)

      TermReference u_155 = new TermReference();
      TermReference v_155 = new TermReference();

      l1_14:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consDiv_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (u_155.value == null)
          {
            u_155.value = term.getSubterm(0);
          }
          else if (u_155.value != term.getSubterm(0) && !u_155.value.match(term.getSubterm(0)))
          {
            break l1_14;
          }

          if (v_155.value == null)
          {
            v_155.value = term.getSubterm(1);
          }
          else if (v_155.value != term.getSubterm(1) && !v_155.value.match(term.getSubterm(1)))
          {
            break l1_14;
          }

          lifted364 lifted364_340 = new lifted364();
          lifted362 lifted362_340 = new lifted362();
          lifted364_340.v_155 = v_155;
          lifted364_340.w_268 = w_268;
          lifted362_340.u_155 = u_155;
          lifted362_340.w_268 = w_268;

          term = split_2_0.instance.invoke(context, term, lifted362_340, lifted364_340);
          if (term != null)
          {
            // div_0_0 divides the left value by the right, e.g. (7, 2) gives 3 for integers.
            term = div_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_14

      term = t;

      // Mod(p, q)

      TermReference p_155 = new TermReference();
      TermReference q_155 = new TermReference();

      l1_15:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consMod_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (p_155.value == null)
          {
            p_155.value = term.getSubterm(0);
          }
          else if (p_155.value != term.getSubterm(0) && !p_155.value.match(term.getSubterm(0)))
          {
            break l1_15;
          }

          if (q_155.value == null)
          {
            q_155.value = term.getSubterm(1);
          }
          else if (q_155.value != term.getSubterm(1) && !q_155.value.match(term.getSubterm(1)))
          {
            break l1_15;
          }

          lifted369 lifted369_340 = new lifted369();
          lifted365 lifted365_340 = new lifted365();
          lifted369_340.q_155 = q_155;
          lifted369_340.w_268 = w_268;
          lifted365_340.p_155 = p_155;
          lifted365_340.w_268 = w_268;

          term = split_2_0.instance.invoke(context, term, lifted365_340, lifted369_340);
          if (term != null)
          {
            // mod_0_0 gives the remainder of left by right, e.g. (7, 2) gives 1.
            term = mod_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_15

      term = t;

      // Union(j, k)

      TermReference j_155 = new TermReference();
      TermReference k_155 = new TermReference();

      l1_16:
      {
        if (term.getTermType() == IStrategoTerm.APPL && detect._consUnion_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (j_155.value == null)
          {
            j_155.value = term.getSubterm(0);
          }
          else if (j_155.value != term.getSubterm(0) && !j_155.value.match(term.getSubterm(0)))
          {
            break l1_16;
          }

          if (k_155.value == null)
          {
            k_155.value = term.getSubterm(1);
          }
          else if (k_155.value != term.getSubterm(1) && !k_155.value.match(term.getSubterm(1)))
          {
            break l1_16;
          }

          lifted379 lifted379_340 = new lifted379();
          lifted372 lifted372_340 = new lifted372();
          lifted379_340.k_155 = k_155;
          lifted379_340.w_268 = w_268;
          lifted372_340.j_155 = j_155;
          lifted372_340.w_268 = w_268;

          term = split_2_0.instance.invoke(context, term, lifted372_340, lifted379_340);
          if (term != null)
          {
            // union_0_0 merges the two operand results as lists.
            term = union_0_0.instance.invoke(context, term);
            if (term != null)
              break s;
          }
        }
      } // end local label l1_16

      term = t;

      // Literal(f)

      if (t_constructor == detect._consLiteral_1)
      {
        IStrategoTerm f_155 = term.getSubterm(0);
        // Literal(f) returns f as it is, without reading the context.
        term = f_155;
        break s;
      }

      // Numeric(y)

      if (t_constructor == detect._consNumeric_1)
      {
        IStrategoTerm y_154 = term.getSubterm(0);

        // A non-string operand is returned unchanged, e.g. Numeric(7) gives 7.
        term = is_string_0_0.instance.invoke(context, y_154);
        if (term == null)
        {
          term = y_154;
          break s;
        }

        // string-to-int
        term = string_to_int_0_0.instance.invoke(context, term);
        if (term != null)
          break s;

        term = t;
      }

      // strings and integers evaluate to themselves

      IStrategoTerm r_154 = term;
      term = is_string_0_0.instance.invoke(context, r_154);
      if (term != null)
      {
        term = r_154;
        break s;
      }
      term = t;

      IStrategoTerm l_154 = term;
      term = is_int_0_0.instance.invoke(context, l_154);
      if (term != null)
      {
        term = l_154;
        break s;
      }
      term = t;

      // Call("value", [])

      if (t_constructor == detect._consCall_2)
      {
        // The four Call cases below each match the name first and then the shape of the argument
        // list.
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) name).stringValue()))
        {
          IStrategoTerm args = term.getSubterm(1);
          // Needs an empty argument list and a context.
          if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && w_268.value != null)
          {
            // Returns the context when it is a string or an integer; other contexts fall through.
            term = is_string_0_0.instance.invoke(context, w_268.value);
            if (term != null)
              break s;

            term = is_int_0_0.instance.invoke(context, w_268.value);
            if (term != null)
              break s;
          }
        }
        term = t;
      }

      // Call("term", [])

      if (t_constructor == detect._consCall_2)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) name).stringValue()))
        {
          IStrategoTerm args = term.getSubterm(1);
          if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && w_268.value != null)
          {
            // Call("term", []) returns the context unchanged, whatever kind of term it is.
            term = w_268.value;
            break s;
          }
        }
        term = t;
      }

      // Call("not", [x]): succeeds when x does not

      if (t_constructor == detect._consCall_2)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) name).stringValue()))
        {
          IStrategoTerm args = term.getSubterm(1);
          if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
          {
            IStrategoTerm h_154 = ((IStrategoList) args).head();
            IStrategoList rest = ((IStrategoList) args).tail();
            // Needs exactly one argument.
            if (rest.getTermType() == IStrategoTerm.LIST && rest.isEmpty())
            {
              // Succeeds only when x fails on the context, and the result is then the Call
              // expression itself, not the context; e.g. not(IntTest) with context "a" returns the
              // Call term.
              term = invoke(context, h_154, w_268.value);
              if (term == null)
              {
                term = t;
                break s;
              }
            }
          }
        }
        term = t;
      }

      // Call("true", [])

      if (t_constructor == detect._consCall_2)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) name).stringValue()))
        {
          IStrategoTerm args = term.getSubterm(1);
          if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && w_268.value != null)
          {
            // Call("true", []) accepts any present context and returns it.
            term = w_268.value;
            break s;
          }
        }
        term = t;
      }

      // Call("false", _) never succeeds

      if (t_constructor == detect._consCall_2)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) name).stringValue()))
        {
          IStrategoTerm args = term.getSubterm(1);
          if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
          {
          }
        }
        term = t;
      }

      // Call("string-length", [])

      if (t_constructor == detect._consCall_2)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue()))
        {
          IStrategoTerm args = term.getSubterm(1);
          if (args.getTermType() == IStrategoTerm.LIST && ((IStrategoList) args).isEmpty() && w_268.value != null)
          {
            // For context "abc", explode_string_0_0 gives the list of its three characters and
            // length_0_0 gives 3; a non-string context fails at the first check.
            term = is_string_0_0.instance.invoke(context, w_268.value);
            if (term != null)
            {
              term = explode_string_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = length_0_0.instance.invoke(context, term);
                if (term != null)
                  break s;
              }
            }
          }
        }
        term = t;
      }

      // Call("string-length", [f])

      if (t_constructor == detect._consCall_2)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) name).stringValue()))
        {
          IStrategoTerm args = term.getSubterm(1);
          if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
          {
            IStrategoTerm z_153 = ((IStrategoList) args).head();
            IStrategoList rest = ((IStrategoList) args).tail();
            if (rest.getTermType() == IStrategoTerm.LIST && rest.isEmpty())
            {
              // f
              term = invoke(context, z_153, w_268.value);
              if (term != null)
              {
                // A result that is not a string fails this case.
                term = is_string_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = explode_string_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = length_0_0.instance.invoke(context, term);
                    if (term != null)
                      break s;
                  }
                }
              }
            }
          }
        }
      }

      // Every alternative failed: pop the trace entry and report failure with null.
      context.popOnFailure();
      return null;
    }

    // Success path, reached only by breaking out of the block, with the result in term.
    context.popOnSuccess();
    return term;
  }

}

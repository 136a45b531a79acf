/*
 * Checks how edit scripts are applied to terms. Scripts are written as term text with the at and
 * edit helpers and run on a small MM model through the inherited apply. The results are compared
 * with expected term text. Cases cover identity, addition, removal, substitution and move, and
 * several transformations in sequence, where each one sees the result of the ones before. They
 * also cover failure when a locator selects nothing and the list insertion helpers. The locator
 * edits work on a term carrying identifier annotations and are checked only after assertPlain
 * strips those annotations again.
 */
package detection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Applying edit scripts: transform_0_1 / transform_0_2, the insertions and the locator edits. */
public class ApplyTest extends TermTestCase
{
  private static final String MODEL = "MM([Type(Name(\"A\"), [Att(Name(\"x\"), Name(\"Int\"), []), Att(Name(\"y\"), Name(\"Int\"), [])]),"
      + " Type(Name(\"B\"), [])])";

  /** APath(Step(AbbrIndexStep(i1), Step(..., AbbrIndexStep(in)))): child i1, then child i2 of it, ... */
  private static String at(int... indices)
  {
    // Builds the innermost step from the last index, then wraps each earlier index around it. For
    // at(1, 2) the path starts as AbbrIndexStep(2), the loop wraps index 1 to give
    // Step(AbbrIndexStep(1), AbbrIndexStep(2)), and the result is APath(Step(AbbrIndexStep(1),
    // AbbrIndexStep(2))). At least one index is required; with none, indices[-1] throws
    // ArrayIndexOutOfBoundsException.
    String path = "AbbrIndexStep(" + indices[indices.length - 1] + ")";
    for(int i = indices.length - 2; i >= 0; i--)
      path = "Step(AbbrIndexStep(" + indices[i] + "), " + path + ")";
    return "APath(" + path + ")";
  }

  private static String edit(String path, String change)
  {
    // The third argument is always an empty annotation list, so no edit built here carries a
    // Weight annotation.
    return "Transformation(" + path + ", " + change + ", [])";
  }

  private IStrategoTerm apply(String script, String term)
  {
    return apply(t(script), term);
  }

  /** The term with identifier annotations, as transform_0_1 gives it to transform_0_2. */
  private IStrategoTerm annotated(String term)
  {
    // The identifiers are added in the inherited context, the same one the locator strategies
    // below run in.
    return annotate_identifier_0_1.instance.invoke(context, t(term), detect.const17);
  }

  private void assertPlain(String expected, IStrategoTerm annotated)
  {
    // Checked first so that a failing strategy shows up as an assertion failure rather than a null
    // being passed to the annotation remover.
    assertNotNull(annotated);
    assertTerm(expected, remove_identifier_annotation_0_1.instance.invoke(context, annotated, detect.const17));
  }

  @Test
  public void transformAppliesAScriptForAJavaCaller()
  {
    // Uses a fresh context from detect.init instead of the inherited one. at(1, 1, 1, 1) reaches
    // the string "A" inside the first type's Name. at(1, 1, 2) is that type's attribute list
    // itself, so the addition lands at the end of the list, after y.
    Context context = detect.init();
    IStrategoTerm script = context.getFactory().parseFromString("["
        + edit(at(1, 1, 1, 1), "Substitution(\"Person\")") + ", "
        + edit(at(1, 1, 2), "Addition(Att(Name(\"z\"), Name(\"Int\"), []))") + "]");
    IStrategoTerm result = transform_0_1.instance.invoke(context, script, context.getFactory().parseFromString(MODEL));
    assertTerm("MM([Type(Name(\"Person\"), [Att(Name(\"x\"), Name(\"Int\"), []), Att(Name(\"y\"), Name(\"Int\"), []),"
        + " Att(Name(\"z\"), Name(\"Int\"), [])]), Type(Name(\"B\"), [])])", result);
  }

  @Test
  public void weighedDerivationUnderABoundGivesAScriptThatTurnsFirstIntoSecond()
  {
    Context context = detect.init();
    IStrategoTerm first = context.getFactory().parseFromString("MM([Type(Name(\"A\"), [])])");
    IStrategoTerm second = context.getFactory().parseFromString("MM([Type(Name(\"A\"), []), Type(Name(\"B\"), [])])");
    // Derives a script from first to second under the bound 0.01, then requires that applying it
    // to first gives second.
    IStrategoTerm script = weighed$D$T_0_3.instance.invoke(context, first, first, second, context.getFactory().makeReal(0.01));
    assertNotNull(script);
    assertTerm(second.toString(), transform_0_1.instance.invoke(context, script, first));
    // weights are at most 1.0: no list alternative reaches this bound, only the substitution of the whole
    script = weighed$D$T_0_3.instance.invoke(detect.init(), first, first, second, context.getFactory().makeReal(2.0));
    // The whole-term substitution sits at the context path and carries Weight(0.0).
    assertTerm("[Transformation(APath(AbbrContextStep()), Substitution(" + second + "), [Weight(0.0)])]", script);
  }

  @Test
  public void identityAdditionRemovalAndSubstitution()
  {
    // at(1, 2) selects type B, and Identity leaves the model as it was. at(1, 1, 2, 2) selects
    // attribute y, so the addition puts z before it. at(1, 1, 2, 1) selects x for removal.
    assertTerm(MODEL, apply(edit(at(1, 2), "Identity()"), MODEL));
    assertTerm("MM([Type(Name(\"A\"), [Att(Name(\"x\"), Name(\"Int\"), []), Att(Name(\"z\"), Name(\"Int\"), []),"
        + " Att(Name(\"y\"), Name(\"Int\"), [])]), Type(Name(\"B\"), [])])",
        apply(edit(at(1, 1, 2, 2), "Addition(Att(Name(\"z\"), Name(\"Int\"), []))"), MODEL));
    assertTerm("MM([Type(Name(\"A\"), [Att(Name(\"y\"), Name(\"Int\"), [])]), Type(Name(\"B\"), [])])",
        apply(edit(at(1, 1, 2, 1), "Removal()"), MODEL));
    assertTerm("MM([Type(Name(\"A\"), [Att(Name(\"x\"), Name(\"Int\"), []), Att(Name(\"y\"), Name(\"Int\"), [])]),"
        + " Type(Name(\"C\"), [])])", apply(edit(at(1, 2), "Substitution(Type(Name(\"C\"), []))"), MODEL));
  }

  /**
   * The locator at(1, 2, 2) is B's attribute list, so x is appended to it. The Move source at(1,
   * 1, 2, 1) is x in A's list, and x is removed there.
   */
  @Test
  public void moveAddsTheSourceNodeAtTheLocatorAndRemovesItAtTheSource()
  {
    // Att x from A's attribute list to the end of B's
    assertTerm("MM([Type(Name(\"A\"), [Att(Name(\"y\"), Name(\"Int\"), [])]), Type(Name(\"B\"), [Att(Name(\"x\"), Name(\"Int\"), [])])])",
        apply(edit(at(1, 2, 2), "Move(" + at(1, 1, 2, 1) + ")"), MODEL));
  }

  @Test
  public void eachTransformationAppliesToTheResultOfTheOnesBefore()
  {
    // The first script is a list and the second a Concatenation; both apply their parts left to
    // right.
    String model = "MM([Type(Name(\"A\"), []), Type(Name(\"B\"), [])])";
    // the third type exists only after the addition
    assertTerm("MM([Type(Name(\"A\"), []), Type(Name(\"B\"), []), Type(Name(\"D\"), [])])",
        apply("[" + edit(at(1), "Addition(Type(Name(\"C\"), []))") + ", "
            + edit(at(1, 3), "Substitution(Type(Name(\"D\"), []))") + "]", model));
    // after removing A, the first type is B
    assertTerm("MM([Type(Name(\"D\"), [])])",
        apply("Concatenation(" + edit(at(1, 1), "Removal()") + ", "
            + edit(at(1, 1), "Substitution(Type(Name(\"D\"), []))") + ")", model));
  }

  /**
   * at(2) selects b, the second child of f. The {x} annotation on a is still expected in the
   * result.
   */
  @Test
  public void theResultCarriesNoIdentifierAnnotations()
  {
    // other annotations stay
    assertTerm("f(a{x}, c, [1])", apply(edit(at(2), "Substitution(c)"), "f(a{x}, b, [1])"));
  }

  @Test
  public void aTransformationWhoseLocatorSelectsNothingFails()
  {
    // MODEL has two types and A has two attributes, so indices 7 and 5 select nothing and each
    // application must fail.
    assertNull(apply(edit(at(1, 7), "Addition(Type(Name(\"C\"), []))"), MODEL));
    assertNull(apply(edit(at(1, 7), "Removal()"), MODEL));
    assertNull(apply(edit(at(1, 7), "Substitution(Type(Name(\"C\"), []))"), MODEL));
    assertNull(apply(edit(at(1, 2, 2), "Move(" + at(1, 1, 2, 5) + ")"), MODEL));
  }

  @Test
  public void insertBeforeTheAnchorOrAtTheEndOfTheAnchorList()
  {
    // The anchor b gets x before it. An anchor equal to the whole list appends x at the end. The
    // anchor d is not in the list, so the call fails.
    assertTerm("[a, x, b, c]", insert_before_0_2.instance.invoke(context, t("[a, b, c]"), t("x"), t("b")));
    assertTerm("[a, b, c, x]", insert_before_0_2.instance.invoke(context, t("[a, b, c]"), t("x"), t("[a, b, c]")));
    assertNull(insert_before_0_2.instance.invoke(context, t("[a, b, c]"), t("x"), t("d")));
  }

  @Test
  public void insertAllBeforeInsertsAtEachAnchorInOrder()
  {
    // The first anchor [c, d] is a whole list, so x is appended to it, and a gets x before it. In
    // the second case, [a, b] first becomes [a, x, b], and then the anchor x matches the new x.
    assertTerm("f([x, a, b], [c, d, x])", insert_all_before_0_2.instance.invoke(context, t("f([a, b], [c, d])"), t("x"), t("[[c, d], a]")));
    // the second anchor is the element that the first insertion added
    assertTerm("f([a, x, x, b])", insert_all_before_0_2.instance.invoke(context, t("f([a, b])"), t("x"), t("[b, x]")));
  }

  @Test
  public void locatorEditsChangeOnlyTheSelectedNodeNotEqualOnesElsewhere()
  {
    // f contains a in three places; at(1, 3) selects only the third element of the first list.
    // Each edit must change just that node and leave the first a and the one in the second list as
    // they are.
    String term = "f([a, b, a], [a])";
    IStrategoTerm third = t(at(1, 3));
    Strategy toS = new Strategy()
    {
      // Ignores the current term and always returns the string "s".
      @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
      {
        return context.getFactory().makeString("s");
      }
    };
    assertPlain("f([a, b, \"s\"], [a])", at$Locator_1_1.instance.invoke(context, annotated(term), toS, third));
    // The addition inserts x before the selected a; it does not replace it.
    assertPlain("f([a, b, x, a], [a])", add$At$Locator_0_2.instance.invoke(context, annotated(term), third, t("x")));
    assertPlain("f([a, b], [a])", remove$At$Locator_0_1.instance.invoke(context, annotated(term), third));
    assertPlain("f([a, b, z], [a])", substitute$At$Locator_0_2.instance.invoke(context, annotated(term), third, t("z")));
  }
}

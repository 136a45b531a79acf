/*
 * Tests the path evaluator strategies of the detect program by calling their generated singleton
 * instances directly. Each helper parses its ATerm text arguments with t() and invokes one
 * strategy with the test's fresh context. A strategy that fails returns null, which the tests
 * check with assertNull; any other result is compared by its printed form through assertTerm. eval
 * and apath pass their arguments in opposite orders, so swapping the two strings in a new test
 * evaluates the wrong term.
 */
package detection;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** Paths: apath_eval_0_1, eval_0_1, the simplification and the merging of index steps. */
public class PathTest extends TermTestCase
{
  /**
   * Two Type terms in one list. The path [1]/[2] reaches Type B: child 1 of MM is the type list,
   * and child 2 of that list is B, because index steps count from 1.
   */
  private static final String MODEL = "MM([Type(Name(\"A\"), [Att(Name(\"x\"), Name(\"Int\"), [])]),"
      + " Type(Name(\"B\"), [Att(Name(\"y\"), Name(\"String\"), [])])])";

  /**
   * Selects every direct child of the context node. children() wraps a predicate around it.
   */
  private static final String CHILDREN = "FwdStep(AxisChild(), Wildcard())";

  /**
   * The expression is the current term and contextNode is the term argument, which is the reverse
   * of apath().
   */
  private IStrategoTerm eval(String expression, String contextNode)
  {
    return eval_0_1.instance.invoke(context, t(expression), t(contextNode));
  }

  /**
   * The tree is the current term and the path is the term argument.
   */
  private IStrategoTerm apath(String path, String tree)
  {
    return apath_eval_0_1.instance.invoke(context, t(tree), t(path));
  }

  /** The children of contextNode that satisfy the predicate expression. */
  private IStrategoTerm children(String predicate, String contextNode)
  {
    return eval("Predicate(" + CHILDREN + ", " + predicate + ")", contextNode);
  }

  private IStrategoTerm simplify(String path)
  {
    return simplify$A$Path$Component_0_0.instance.invoke(context, t(path));
  }

  private IStrategoTerm combine(String path)
  {
    return combine$Index$Step$F_0_0.instance.invoke(context, t(path));
  }

  @Test
  public void apathEvalSelectsNodesForAJavaCaller()
  {
    // Builds its own Context and parses with that context's factory, as an outside caller would,
    // instead of using the field and t().
    Context context = detect.init();
    IStrategoTerm model = context.getFactory().parseFromString(MODEL);
    // //Att/[1]
    IStrategoTerm names = apath_eval_0_1.instance.invoke(context, model, context.getFactory().parseFromString(
        "APath(AbbrPath(Step(AbbrFwdStep(NameTest(\"Att\")), AbbrIndexStep(1))))"));
    // Each Att node yields its first argument, so the result is Name("x") and then Name("y"), in
    // document order.
    assertTerm("[Name(\"x\"), Name(\"y\")]", names);
    // [1]/[2]//'Name'
    IStrategoTerm inB = apath_eval_0_1.instance.invoke(context, model, context.getFactory().parseFromString(
        "APath(AbbrStep(Step(AbbrIndexStep(1), AbbrIndexStep(2)), AbbrFwdStep(NameTest(SQuoted(\"Name\")))))"));
    // Under Type B, the name test matches the Name constructor at any depth: B's own name and then
    // both Names inside Att.
    assertTerm("[Name(\"B\"), Name(\"y\"), Name(\"String\")]", inB);
  }

  @Test
  public void abbreviationsAreExpandedBeforeEvaluation()
  {
    // A context step selects the tree itself, wrapped in a one-element result list.
    assertTerm("[" + MODEL + "]", apath("APath(AbbrContextStep())", MODEL));
    assertTerm("[Type(Name(\"B\"), [Att(Name(\"y\"), Name(\"String\"), [])])]",
        apath("APath(Step(AbbrIndexStep(1), AbbrIndexStep(2)))", MODEL));
    // From Type B, the list test keeps the child that is a list, namely B's attribute list.
    assertTerm("[[Att(Name(\"y\"), Name(\"String\"), [])]]",
        apath("APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrFwdStep(AbbrListTest()))))", MODEL));
    // An abbreviated path with a name test finds both a's at any depth, outer one first.
    assertTerm("[a, a]", apath("APath(AbbrPath(AbbrFwdStep(NameTest(DQuoted(\"a\")))))", "f(a, g(a))"));
    assertTerm("[(1, 2)]", apath("APath(AbbrFwdStep(AbbrTupleTest()))", "f((1, 2), [3])"));
    assertTerm("[a{b}]", apath("APath(AbbrFwdStep(AbbrAnnotationTest()))", "f(a{b}, c)"));
    // The annotation step on child 1, a{b}, yields its annotation list [b].
    assertTerm("[[b]]", apath("APath(Step(AbbrIndexStep(1), AnnoAbbrFwdStep(Wildcard())))", "f(a{b}, c)"));
    // the consume step eats the name test after it
    assertTerm("[[b, c]]", apath("APath(Step(AbbrIndexStep(1), Step(AbbrConsumeStep(), AbbrFwdStep(NameTest(\"Z\")))))", "f([b, c])"));
  }

  @Test
  public void axes()
  {
    String node = "f(g(1), [h(2)], (3, \"c\"))";
    assertTerm("[" + node + "]", eval("FwdStep(AxisSelf(), NameTest(\"f\"))", node));
    assertTerm("[]", eval("FwdStep(AxisSelf(), NameTest(\"g\"))", node));
    assertTerm("[g(1), [h(2)], (3, \"c\")]", eval(CHILDREN, node));
    assertTerm("[[h(2)]]", eval("FwdStep(AxisChildIndexed(2), Wildcard())", node));
    assertTerm("[]", eval("FwdStep(AxisChildIndexed(4), Wildcard())", node));
    // Ints are found inside the list and the tuple too, in document order.
    assertTerm("[1, 2, 3]", eval("FwdStep(AxisDescendantOrSelf(), IntTest())", node));
    assertTerm("[[[a], b], [a]]", eval("FwdStep(AxisDescendantOrSelf(), ListTest())", "[[a], b]"));
    assertTerm("[[a]]", eval("FwdStep(AxisDescendant(), ListTest())", "[[a], b]"));
    assertTerm("[[b, c]]", eval("FwdStep(AxisAnnotation(), Wildcard())", "f(a){b, c}"));
    // An unannotated node yields nothing on the annotation axis.
    assertTerm("[]", eval("FwdStep(AxisAnnotation(), Wildcard())", "f(a)"));
  }

  @Test
  public void nodeTests()
  {
    String node = "f(g(1), [h], (2, \"s\"), \"t\", 3, k{a}, g)";
    assertTerm("[g(1), g]", eval("FwdStep(AxisChild(), NameTest(\"g\"))", node));
    assertTerm("[g(1), [h], (2, \"s\"), \"t\", 3, k{a}, g]", eval("FwdStep(AxisChild(), Wildcard())", node));
    assertTerm("[[h]]", eval("FwdStep(AxisChild(), ListTest())", node));
    assertTerm("[(2, \"s\")]", eval("FwdStep(AxisChild(), TupleTest())", node));
    assertTerm("[\"t\"]", eval("FwdStep(AxisChild(), StringTest())", node));
    assertTerm("[3]", eval("FwdStep(AxisChild(), IntTest())", node));
    // ConsTest matches constructor applications, including the nullary g and the annotated k{a}.
    // It does not match the list, the tuple, the string or the int.
    assertTerm("[g(1), k{a}, g]", eval("FwdStep(AxisChild(), ConsTest())", node));
    assertTerm("[k{a}]", eval("FwdStep(AxisChild(), AnnotationTest())", node));
  }

  @Test
  public void predicateKeepsTheNodesWhereItSelectsSomething()
  {
    assertTerm("[h(4)]", children("FwdStep(AxisChild(), IntTest())", "g(1, \"ab\", h(4), k(x))"));
  }

  @Test
  public void comparisons()
  {
    String node = "g(1, 2, 3)";
    // Call "value" gives each child itself, so each child is compared with 2.
    assertTerm("[2]", children("Eq(Call(\"value\", []), 2)", node));
    assertTerm("[1, 3]", children("Neq(Call(\"value\", []), 2)", node));
    assertTerm("[3]", children("Gt(Call(\"value\", []), 2)", node));
    assertTerm("[2, 3]", children("Geq(Call(\"value\", []), 2)", node));
    assertTerm("[1]", children("Lt(Call(\"value\", []), 2)", node));
    assertTerm("[1, 2]", children("Leq(Call(\"value\", []), 2)", node));
  }

  @Test
  public void andOr()
  {
    // And evaluates its right side on the result of its left side
    assertTerm("2", eval("And(Literal(\"ab\"), Call(\"string-length\", []))", "g"));
    assertNull(eval("And(Eq(1, 1), Eq(1, 2))", "g"));
    assertTerm("\"a\"", eval("Or(Literal(\"a\"), Literal(\"b\"))", "g"));
    assertTerm("\"b\"", eval("Or(Eq(1, 2), Literal(\"b\"))", "g"));
    assertNull(eval("Or(Eq(1, 2), Eq(1, 3))", "g"));
  }

  @Test
  public void arithmetic()
  {
    // value of the context 4 is 4, and 4 + 1 = 5.
    assertTerm("5", eval("Plus(Call(\"value\", []), 1)", "4"));
    assertTerm("5", eval("Minus(7, 2)", "g"));
    assertTerm("14", eval("Mul(7, 2)", "g"));
    // Integer division truncates, so 7 / 2 gives 3.
    assertTerm("3", eval("Div(7, 2)", "g"));
    assertTerm("1", eval("Mod(7, 2)", "g"));
    assertTerm("-7", eval("UMinus(7)", "g"));
  }

  @Test
  public void unionKeepsTheLeftOrderAndDropsDuplicates()
  {
    // The left operand's results come first, even though 1 precedes "a" among the children.
    assertTerm("[\"a\", 1, 2]", eval("Union(FwdStep(AxisChild(), StringTest()), FwdStep(AxisChild(), IntTest()))", "g(1, \"a\", 2)"));
    // The left side yields 1 twice and the right side yields 1, "a", 1. Only one 1 and then "a"
    // remain.
    assertTerm("[1, \"a\"]", eval("Union(FwdStep(AxisChild(), IntTest()), " + CHILDREN + ")", "g(1, \"a\", 1)"));
  }

  @Test
  public void literalsNumericsStringsAndInts()
  {
    assertTerm("g(1)", eval("Literal(g(1))", "h"));
    assertTerm("12", eval("Numeric(\"12\")", "h"));
    assertTerm("12", eval("Numeric(12)", "h"));
    assertNull(eval("Numeric(\"x\")", "h"));
    assertTerm("\"s\"", eval("\"s\"", "h"));
    assertTerm("5", eval("5", "h"));
  }

  @Test
  public void calls()
  {
    String node = "g(1, \"ab\", h(4))";
    assertTerm("[1, \"ab\"]", children("Call(\"value\", [])", node));
    assertTerm("h(4)", eval("Call(\"term\", [])", "h(4)"));
    assertTerm("[h(4)]", children("Call(\"not\", [Call(\"value\", [])])", node));
    assertTerm("[1, \"ab\", h(4)]", children("Call(\"true\", [])", node));
    assertTerm("[]", children("Call(\"false\", [])", node));
    assertTerm("3", eval("Call(\"string-length\", [])", "\"abc\""));
    assertNull(eval("Call(\"string-length\", [])", "3"));
    assertTerm("4", eval("Call(\"string-length\", [Literal(\"abcd\")])", "g"));
  }

  @Test
  public void simplifyAPathComponentRules()
  {
    // A root step before a step becomes AbsPath, and context steps vanish on either side.
    assertTerm("AbsPath(AbbrIndexStep(1))", simplify("Step(RootPath(), AbbrIndexStep(1))"));
    assertTerm("AbbrIndexStep(1)", simplify("Step(AbbrContextStep(), AbbrIndexStep(1))"));
    assertTerm("AbbrIndexStep(1)", simplify("Step(AbbrIndexStep(1), AbbrContextStep())"));
    // A parent step cancels the step before it, leaving only [2].
    assertTerm("AbbrIndexStep(2)", simplify("Step(AbbrIndexStep(1), Step(AbbrParentStep(), AbbrIndexStep(2)))"));
    assertTerm("AbbrContextStep()", simplify("Step(AbbrConsumeStep(), AbbrIndexStep(2))"));
    assertTerm("AbbrIndexStep(2)", simplify("Step(AbbrConsumeStep(), Step(AbbrFwdStep(NameTest(\"A\")), AbbrIndexStep(2)))"));
    assertNull(simplify("Step(AbbrIndexStep(1), AbbrIndexStep(2))"));
  }

  @Test
  public void combineIndexStepFMergesTheDeepestPairFirst()
  {
    assertTerm("Step(AbbrIndexStep(1), AbbrIndexStep(5))",
        combine("Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3)))"));
    assertTerm("APath(AbbrIndexStep(4))", combine("APath(Step(AbbrIndexStep(1), AbbrIndexStep(3)))"));
    assertNull(combine("Step(AbbrIndexStep(1), Step(AbbrContextStep(), AbbrIndexStep(3)))"));
  }
}

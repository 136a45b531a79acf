/*
 * Checks the detect command and the derivation and weighting rules it rests on. The command runs
 * in-process: two model files in a temporary folder are read, a script is written, and standard
 * output is captured into the stdout field. Derived scripts are verified by applying them back to
 * the first term. The weight, bound, list, constructor, substitution and identity derivation rules
 * and the path helpers are then each called directly on small terms. Many weight expectations
 * depend on nodes(10) having first stored a node count in the inherited context.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/** The detect command derives the edit script between two model files. */
public class DetectTest extends TermTestCase
{
  /**
   * Gives each test its own empty folder, so file names can repeat across tests.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static final String ATT_X = "Att(Name(\"x\"), Name(\"String\"), [Multiplicity(1)])";

  private static final String M3 = "MM([Type(Name(\"A\"), [" + ATT_X + "]), Type(Name(\"B\"), [])])";

  /** M3 with x renamed to y and a Type C added at the end. */
  private static final String M3_CHANGED = "MM([Type(Name(\"A\"), [Att(Name(\"y\"), Name(\"String\"), [Multiplicity(1)])]),"
      + " Type(Name(\"B\"), []), Type(Name(\"C\"), [])])";

  /**
   * A list step that appears in expected list paths; listDerivation also starts its path with it.
   */
  private static final String LIST = "AbbrFwdStep(ListTest())";

  private static final String VALUE = "Predicate(AbbrFwdStep(Wildcard()), Call(\"value\", []))";

  /**
   * The starting path handed to the constructor, substitution and identity derivations.
   */
  private static final String ROOT = "APath(AbbrConsumeStep())";

  /** What the last run of the command printed on standard output. */
  private String stdout;

  // ---- the command, as detect.main runs it

  @Test
  public void detectWritesTheScriptFromTheFirstModelToTheSecond() throws IOException
  {
    // Each option spelling writes to its own file, -s.aterm or --source.aterm, so the second run
    // cannot read the first run's output. The script is read as UTF-8 and must turn M3 into
    // M3_CHANGED.
    String first = file("old.aterm", M3), second = file("new.aterm", M3_CHANGED);
    for(String[] options : new String[][] { { "-s", "-t" }, { "--source", "--target" } })
    {
      File out = new File(folder.getRoot(), options[0] + ".aterm");
      assertEquals(0, detect(options[0], first, options[1], second, "-o", out.getPath()));
      IStrategoTerm script = factory.parseFromString(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
      assertTerm(M3_CHANGED, transform_0_1.instance.invoke(context, script, t(M3)));
    }
  }

  @Test
  public void badCommandLinesEndWithANonZeroStatus() throws IOException
  {
    String model = file("model.aterm", M3);
    String broken = file("broken.aterm", "MM([Type(Name(\"A\"), [");
    // Only a path: the file is never created.
    String missing = new File(folder.getRoot(), "missing.aterm").getPath();
    // The last four lines name a nonexistent file or a truncated term, in either position.
    String[][] commandLines = {
        { "-s", model }, // no second model
        { "-t", model }, // no first model
        { "-s", model, "-t" }, // an option without its file
        { "-s", missing, "-t", model }, { "-s", model, "-t", missing }, { "-s", broken, "-t", model },
        { "-s", model, "-t", broken } };
    // The joined command line is the failure message, so a failing case shows which arguments it
    // used.
    for(String[] commandLine : commandLines)
      assertNotEquals(String.join(" ", commandLine), 0, detect(commandLine));
  }

  @Test
  public void helpNamesBothOptions()
  {
    // stdout holds what --help printed, because detect() assigns it in its finally block.
    assertEquals(0, detect("--help"));
    for(String option : new String[] { "-s", "--source", "-t", "--target" })
      assertTrue(option + " in " + stdout, stdout.contains(option));
  }

  // ---- derive, then apply

  @Test
  public void applyingTheDerivedScriptGivesTheSecondTerm()
  {
    // Each pair is first term, second term; the inline notes say what differs.
    String[][] pairs = {
        { "F(\"a\", [G(1), G(2)])", "F(\"a\", [G(1), G(2)])" }, // equal
        { "F(\"a\", [G(1), G(2)])", "F(\"b\", [G(1), G(2)])" }, // string leaf
        { "F(\"a\", [G(1), G(2)])", "F(\"a\", [G(0), G(1), G(2)])" }, // added at the front
        { "F(\"a\", [G(1), G(2)])", "F(\"a\", [G(1), G(5), G(2)])" }, // in the middle
        { "F(\"a\", [G(1), G(2)])", "F(\"a\", [G(1), G(2), G(3)])" }, // at the end
        { "F(\"a\", [G(1), G(2), G(3)])", "F(\"a\", [G(1), G(3)])" }, // removed
        { "F(\"a\", [G(1), G(2), G(3)])", "F(\"a\", [G(1), G(2)])" },
        { "F(\"a\", [G(1), G(2)])", "F(\"a\", [G(1), H(2)])" }, // constructor
        { "F(\"a\", G(1))", "H(\"a\", G(1))" }, // constructor of the root
        { "F(\"a\", [G(1), G(2)])", "F(\"b\", [G(2)])" }, // two changes
        { M3, M3.replace("\"x\"", "\"y\"") }, // in an M3 model: a name, a type removed, added, two changes
        { M3, "MM([Type(Name(\"A\"), [" + ATT_X + "])])" },
        { M3, M3.replace("Type(Name(\"B\")", "Type(Name(\"C\"), []), Type(Name(\"B\")") },
        { M3, M3_CHANGED } };
    // Comparing against the toString of the parsed second term with String.valueOf means a failed
    // apply compares as "null" and fails with the message instead of throwing.
    for(String[] pair : pairs)
    {
      IStrategoTerm script = derive(pair[0], pair[1]);
      assertNotNull(pair[0] + " -> " + pair[1], script);
      assertEquals(pair[0] + " -> " + pair[1] + " by " + script, t(pair[1]).toString(), String.valueOf(apply(script, pair[0])));
    }
    // Equal models must derive an empty script.
    assertTerm("[]", derive(M3, M3));
  }

  @Test
  public void theScriptOfHighestWeightIsChosen()
  {
    // Each of these changes must come out as a one-transformation script, not as a longer
    // combination such as removal plus addition.
    assertSingleChange("Substitution(\"b\")", derive("F(\"a\", [G(1), G(2)])", "F(\"b\", [G(1), G(2)])"));
    assertSingleChange("Substitution(\"y\")", derive(M3, M3.replace("\"x\"", "\"y\"")));
    assertSingleChange("Addition(G(5))", derive("F(\"a\", [G(1), G(2)])", "F(\"a\", [G(1), G(5), G(2)])"));
    assertSingleChange("Addition(Type(Name(\"C\"), []))",
        derive(M3, M3.replace("Type(Name(\"B\")", "Type(Name(\"C\"), []), Type(Name(\"B\")")));
  }

  // ---- weights

  @Test
  public void defaultWeightIsFactorTimesSmallnessAndTheProductForAList()
  {
    // The expected values work out as factor times smallness: Removal or Addition of G(1) gives
    // 0.5 * 0.8 = 0.4, Substitution(G(1)) gives 0.6 * 0.8 = 0.48, and Substitution("a") gives 0.6
    // * 0.9 = 0.54. A list weighs the product of its elements, so [] weighs 1.0, and explicit
    // Weight annotations replace the computed value, as in 0.5 * 0.25.
    nodes(10); // G(1) has 2 nodes: smallness 0.8; "a" has 1: smallness 0.9
    assertReal(1.0, default$Weight_0_0.instance.invoke(context, t("[]")));
    assertReal(0.4, default$Weight_0_0.instance.invoke(context, t("Transformation(P(), Removal(G(1)), [])")));
    assertReal(0.4, default$Weight_0_0.instance.invoke(context, t("Transformation(P(), Addition(G(1)), [])")));
    assertReal(0.48, default$Weight_0_0.instance.invoke(context, t("Transformation(P(), Substitution(G(1)), [])")));
    assertReal(0.54, default$Weight_0_0.instance.invoke(context, t("Transformation(P(), Substitution(\"a\"), [])")));
    assertReal(0.4 * 0.48, default$Weight_0_0.instance.invoke(context,
        t("[Transformation(P(), Removal(G(1)), []), Transformation(P(), Substitution(G(1)), [])]")));
    assertReal(0.5 * 0.25, default$Weight_0_0.instance.invoke(context,
        t("[Transformation(P(), Removal(G(1)), [Weight(0.5)]), Transformation(P(), Removal(G(1)), [Weight(0.25)])]")));
  }

  @Test
  public void aRemovedTypeWeighsLessThanByDefault()
  {
    // The custom weight of a type removal is expected to be 0.3 * 0.5 * 0.6 * 0.6 = 0.0324.
    // compute$Weight takes it when custom$Weight succeeds. custom$Weight fails for a non-type
    // removal and for a type addition, so compute$Weight falls back to the default, 0.4 for
    // Removal(G(1)).
    nodes(10); // Type(Name("A"), []) has 4 nodes: smallness 0.6, default 0.5 * 0.6
    IStrategoTerm removeType = t("Transformation(P(), Removal(Type(Name(\"A\"), [])), [])");
    assertReal(0.3, default$Weight_0_0.instance.invoke(context, removeType));
    assertReal(0.3 * 0.5 * 0.6 * 0.6, custom$Weight_0_0.instance.invoke(context, removeType));
    assertReal(0.3 * 0.5 * 0.6 * 0.6, compute$Weight_0_0.instance.invoke(context, removeType));
    assertNull(custom$Weight_0_0.instance.invoke(context, t("Transformation(P(), Removal(G(1)), [])")));
    assertNull(custom$Weight_0_0.instance.invoke(context, t("Transformation(P(), Addition(Type(Name(\"A\"), [])), [])")));
    assertReal(0.4, compute$Weight_0_0.instance.invoke(context, t("Transformation(P(), Removal(G(1)), [])")));
  }

  @Test
  public void aWeightAnnotationWinsOverComputing()
  {
    nodes(10);
    // A Weight annotation is found at any position in the annotation list. Without one, the
    // computed 0.4 is returned.
    assertReal(0.9, weight_0_0.instance.invoke(context, t("Transformation(P(), Removal(G(1)), [Weight(0.9)])")));
    assertReal(0.9, weight_0_0.instance.invoke(context, t("Transformation(P(), Removal(G(1)), [X(), Weight(0.9)])")));
    assertReal(0.4, weight_0_0.instance.invoke(context, t("Transformation(P(), Removal(G(1)), [X()])")));
  }

  @Test
  public void theElementOfHighestWeightIsPicked()
  {
    // Each row moves 0.9 to a different position. get$Highest must give its 1-based index, and
    // get$Simplest the candidate at that position, whose constructor is the i-th letter of "ABC".
    String[][] cases = { { "0.9", "0.1", "0.2" }, { "0.1", "0.9", "0.2" }, { "0.1", "0.2", "0.9" } };
    for(int i = 0; i < cases.length; i++)
    {
      String[] w = cases[i];
      assertTerm(String.valueOf(i + 1), get$Highest_0_0.instance.invoke(context, t("[" + String.join(", ", w) + "]")));
      String candidates = "[Transformation(P(), Removal(A()), [Weight(" + w[0] + ")]), Transformation(P(), Removal(B()), [Weight("
          + w[1] + ")]), Transformation(P(), Removal(C()), [Weight(" + w[2] + ")])]";
      String highest = "ABC".substring(i, i + 1);
      assertTerm("Transformation(P(), Removal(" + highest + "()), [Weight(0.9)])",
          get$Simplest_0_0.instance.invoke(context, t(candidates)));
    }
    assertTerm("1", get$Highest_0_0.instance.invoke(context, t("[0.4]")));
  }

  // ---- the bound

  @Test
  public void theBoundHasADefaultAndPrunesLighterScripts()
  {
    // X() is only a dummy input; the bound comes from context state, 0.001 until set$Weight$Bound
    // changes it for the rest of this test.
    assertTerm("0.001", get$Weight$Bound_0_0.instance.invoke(context, t("X()")));
    set$Weight$Bound_0_0.instance.invoke(context, t("0.25"));
    assertTerm("0.25", get$Weight$Bound_0_0.instance.invoke(context, t("X()")));

    IStrategoTerm half = t("Transformation(P(), Removal(G(1)), [Weight(0.5)])");
    // A weight of 0.5 passes bounds of 0.5 and 0.4, so equality passes; 0.6 fails.
    assertTerm(half.toString(), bound$On$Weight_0_1.instance.invoke(context, half, t("0.5")));
    assertTerm(half.toString(), bound$On$Weight_0_1.instance.invoke(context, half, t("0.4")));
    assertNull(bound$On$Weight_0_1.instance.invoke(context, half, t("0.6")));
    // The expected 0.4 is the bound 0.2 divided by the weight 0.5.
    assertReal(0.4, subtract$Transformation$From$Bound_0_1.instance.invoke(context, half, t("0.2")));
  }

  // ---- the derivation rules

  @Test
  public void listDerivationCases()
  {
    // at1 is the list path with index 1, the place where removals from an emptying list happen.
    nodes(10); // a string has 1 node: removal and addition weigh 0.45, substitution 0.54
    String at1 = "APath(Step(" + LIST + ", AbbrIndexStep(1)))";
    String[][] cases = {
        { "[]", "[]", "[]" },
        // equal heads are skipped and the index moves on
        { "[\"a\", \"b\"]", "[\"a\", \"c\"]",
            "[Transformation(APath(Step(" + LIST + ", Step(AbbrIndexStep(2), Step(AbbrConsumeStep(), " + VALUE
                + ")))), Substitution(\"c\"), [Weight(0.54)])]" },
        { "[\"a\", \"b\", \"c\"]", "[\"a\"]",
            "[Transformation(APath(Step(" + LIST + ", AbbrIndexStep(2))), Removal(\"b\"), [Weight(0.45)]),"
                + " Transformation(APath(Step(" + LIST + ", AbbrIndexStep(2))), Removal(\"c\"), [Weight(0.45)])]" },
        // right empty: removals, all at the first place
        { "[\"a\", \"b\"]", "[]",
            "[Transformation(" + at1 + ", Removal(\"a\"), [Weight(0.45)]), Transformation(" + at1
                + ", Removal(\"b\"), [Weight(0.45)])]" },
        // left empty: additions, each after the one before
        { "[]", "[\"a\", \"b\"]",
            "[Transformation(APath(" + LIST + "), Addition(\"a\"), [Weight(0.45)]), Transformation(" + at1
                + ", Addition(\"b\"), [Weight(0.45)])]" },
        // differing heads: the simplest of substitution, removal and addition
        { "[\"a\", \"b\"]", "[\"c\", \"b\"]",
            "[Transformation(APath(Step(" + LIST + ", Step(AbbrIndexStep(1), Step(AbbrConsumeStep(), " + VALUE
                + ")))), Substitution(\"c\"), [Weight(0.54)])]" },
        { "[\"a\", \"b\"]", "[\"b\"]", "[Transformation(" + at1 + ", Removal(\"a\"), [Weight(0.45)])]" },
        { "[\"b\"]", "[\"a\", \"b\"]", "[Transformation(APath(" + LIST + "), Addition(\"a\"), [Weight(0.45)])]" } };
    // A bound of 0.0 lets every case through, so only the derivation rules decide the result.
    for(String[] c : cases)
      assertTerm(c[2], listDerivation(c[0], c[1], "0.0"));
    // the bound 0.4 lets one removal (0.45) through, but not two (0.2025): 0.4 / 0.45 is left for the second
    assertNotNull(listDerivation("[\"a\"]", "[]", "0.4"));
    // After the first removal the bound becomes 0.4 / 0.45 ≈ 0.889, which the second removal's
    // 0.45 does not reach, so two removals fail.
    assertNull(listDerivation("[\"a\", \"b\"]", "[]", "0.4"));
  }

  @Test
  public void consDerivationOnlyForTheSameConstructorAndArity()
  {
    nodes(10);
    String arg = "Step(AbbrConsumeStep(), Step(AbbrFwdStep(NameTest(\"G\")), Step(AbbrIndexStep(%d), Step(AbbrConsumeStep(), "
        + VALUE + "))))";
    // G(1, 2) to G(3, 4) gives one substitution per differing argument. Each substitution is
    // reached through the NameTest("G") step and the argument's index.
    assertTerm("[Transformation(APath(" + String.format(arg, 1) + "), Substitution(3), [Weight(0.54)]),"
        + " Transformation(APath(" + String.format(arg, 2) + "), Substitution(4), [Weight(0.54)])]", cons("G(1, 2)", "G(3, 4)"));
    // Rejected: equal terms, a different constructor, a different arity, and lists.
    String[][] refused = { { "G(1)", "G(1)" }, { "G(1)", "H(1)" }, { "G(1)", "G(1, 2)" }, { "[1]", "[2]" } };
    for(String[] pair : refused)
      assertNull(pair[0] + " / " + pair[1], cons(pair[0], pair[1]));
  }

  @Test
  public void substitutionOfWholeNodesButNotOfListsEqualsTypesOrAttributes()
  {
    nodes(10);
    // Leaves such as "a" and 1 are addressed through the VALUE predicate. A constructor term is
    // addressed by its NameTest, and Substitution(H(1)) weighs 0.6 * 0.8 = 0.48, since H(1) has 2
    // nodes.
    assertTerm("[Transformation(APath(Step(AbbrConsumeStep(), " + VALUE + ")), Substitution(\"b\"), [Weight(0.54)])]", sub("\"a\"", "\"b\""));
    assertTerm("[Transformation(APath(Step(AbbrConsumeStep(), " + VALUE + ")), Substitution(2), [Weight(0.54)])]", sub("1", "2"));
    assertTerm("[Transformation(APath(Step(AbbrConsumeStep(), AbbrFwdStep(NameTest(\"G\")))), Substitution(H(1)), [Weight(0.48)])]",
        sub("G(1)", "H(1)"));
    String type = "Type(Name(\"A\"), [])";
    // Rejected: lists, equal terms, and any pair where either side is a Type, SubType or Att.
    String[][] refused = { { "[1]", "[2]" }, { "[1]", "G(2)" }, { "G(1)", "G(1)" }, { type, "Type(Name(\"B\"), [])" },
        { "G(1)", type }, { "SubType(Name(\"A\"), Name(\"C\"), [])", "G(1)" }, { ATT_X, ATT_X.replace("x", "y") }, { "G(1)", ATT_X } };
    for(String[] pair : refused)
      assertNull(pair[0] + " / " + pair[1], sub(pair[0], pair[1]));
  }

  @Test
  public void identityDerivationOnlyForEqualTerms()
  {
    // Equal terms give the empty script; different terms make the rule fail.
    assertTerm("[]", derive$Transformation$Id_0_1.instance.invoke(context, factory.makeTuple(t("G(1)"), t("G(1)")), t(ROOT)));
    assertNull(derive$Transformation$Id_0_1.instance.invoke(context, factory.makeTuple(t("G(1)"), t("G(2)")), t(ROOT)));
  }

  // ---- paths

  @Test
  public void extendAPathAppendsAtTheInnermostEnd()
  {
    // The step is placed at the innermost end of the Step chain. A term that is not an APath
    // fails.
    assertTerm("APath(Step(AbbrConsumeStep(), AbbrIndexStep(1)))", extend(ROOT, "AbbrIndexStep(1)"));
    assertTerm("APath(Step(A(), Step(B(), Step(C(), D()))))", extend("APath(Step(A(), Step(B(), C())))", "D()"));
    assertNull(extend("Step(A(), B())", "D()")); // not an APath
  }

  @Test
  public void combineIndexStepMergesAdjacentIndexSteps()
  {
    // Adjacent index steps add up: 1 + 2 = 3, 1 + 2 + 3 = 6, 2 + 1 = 3 and 4 + 5 = 9. Index steps
    // separated by another step stay as they are.
    String[][] cases = { { "APath(Step(AbbrIndexStep(1), AbbrIndexStep(2)))", "APath(AbbrIndexStep(3))" },
        { "APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3))))", "APath(AbbrIndexStep(6))" },
        { "APath(Step(" + LIST + ", Step(AbbrIndexStep(2), AbbrIndexStep(1))))", "APath(Step(" + LIST + ", AbbrIndexStep(3)))" },
        { "APath(Step(AbbrIndexStep(1), Step(AbbrConsumeStep(), Step(AbbrIndexStep(4), AbbrIndexStep(5)))))",
            "APath(Step(AbbrIndexStep(1), Step(AbbrConsumeStep(), AbbrIndexStep(9))))" },
        { "APath(Step(AbbrIndexStep(1), Step(" + LIST + ", AbbrIndexStep(3))))", null }, { ROOT, null } };
    // A null in the expected column means the strategy must succeed and return its input
    // unchanged.
    for(String[] c : cases)
      assertTerm(c[1] == null ? c[0] : c[1], combine$Index$Step_0_0.instance.invoke(context, t(c[0])));
  }

  @Test
  public void lastIndexDifferenceOfTwoPathsInTheSameList()
  {
    // Gives the pair of last indices when both paths reach the same list. (3, 7) comes from paths
    // that agree up to their final list.
    assertTerm("(2, 5)", lastIndexDifference("Step(" + LIST + ", AbbrIndexStep(2))", "Step(" + LIST + ", AbbrIndexStep(5))"));
    assertTerm("(3, 7)", lastIndexDifference("Step(" + LIST + ", Step(AbbrIndexStep(2), Step(" + LIST + ", AbbrIndexStep(3))))",
        "Step(" + LIST + ", Step(AbbrIndexStep(2), Step(" + LIST + ", AbbrIndexStep(7))))"));
    // in different lists, or not in a list
    assertNull(lastIndexDifference("Step(" + LIST + ", Step(AbbrIndexStep(2), Step(" + LIST + ", AbbrIndexStep(3))))",
        "Step(" + LIST + ", Step(AbbrIndexStep(4), Step(" + LIST + ", AbbrIndexStep(3))))"));
    // A NameTest step is not a list step, so this pair fails too.
    assertNull(lastIndexDifference("Step(AbbrFwdStep(NameTest(\"G\")), AbbrIndexStep(2))", "Step(AbbrFwdStep(NameTest(\"G\")), AbbrIndexStep(5))"));
  }

  // ---- helpers

  /** Runs the command as detect.main does, in a fresh Context, and keeps what it printed. */
  private int detect(String... args)
  {
    // Saves the real streams, captures standard output, and discards standard error. The finally
    // block restores both and sets stdout even when the command throws. detect.init gives a fresh
    // context, so the inherited one is not touched.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    System.setErr(new PrintStream(new ByteArrayOutputStream(), true));
    try
    {
      return detect.init().invokeStrategyCLI(detect_0_0.instance, "detect", args);
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
      stdout = printed.toString();
    }
  }

  private String file(String name, String text) throws IOException
  {
    // TemporaryFolder.newFile throws IOException if the name already exists in this test's folder.
    File file = folder.newFile(name);
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return file.getPath();
  }

  /** Sets the node count of the second model, as derive$Transformation_0_0 does. */
  private void nodes(int n)
  {
    // Stores n through a dynamic rule in the inherited context, under keys taken from detect.
    dr_set_rule_0_3.instance.invoke(context, t("[]"), detect.const32, detect.constCons8,
        factory.makeTuple(detect.const33, factory.makeInt(n)));
  }

  private static void assertReal(double expected, IStrategoTerm actual)
  {
    // Checks non-null and the REAL type before casting. A tolerance of 1e-9 absorbs rounding in
    // products such as 0.4 * 0.48.
    assertNotNull(actual);
    assertEquals(IStrategoTerm.REAL, actual.getTermType());
    assertEquals(expected, ((IStrategoReal)actual).realValue(), 1e-9);
  }

  private void assertSingleChange(String change, IStrategoTerm script)
  {
    assertNotNull(script);
    // The script must hold exactly one transformation, and its change is that Transformation's
    // second child.
    assertEquals(script.toString(), 1, script.getSubtermCount());
    assertTerm(change, script.getSubterm(0).getSubterm(1));
  }

  private IStrategoTerm listDerivation(String first, String second, String bound)
  {
    // The two lists go in as a tuple, starting at APath(LIST), with the bound parsed from text.
    return derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(t(first), t(second)),
        t("APath(" + LIST + ")"), t(bound));
  }

  private IStrategoTerm cons(String first, String second)
  {
    return derive$Transformation$Cons_0_2.instance.invoke(context, factory.makeTuple(t(first), t(second)), t(ROOT), detect.const22);
  }

  private IStrategoTerm sub(String first, String second)
  {
    return derive$Transformation$Sub_0_1.instance.invoke(context, factory.makeTuple(t(first), t(second)), t(ROOT));
  }

  private IStrategoTerm extend(String path, String step)
  {
    return extend$A$Path_0_1.instance.invoke(context, t(path), t(step));
  }

  private IStrategoTerm lastIndexDifference(String first, String second)
  {
    return last$Index$Difference_0_0.instance.invoke(context, factory.makeTuple(t("APath(" + first + ")"), t("APath(" + second + ")")));
  }
}

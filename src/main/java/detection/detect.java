/*
 * Holds the constructors and constant terms that the strategies compare with and build from, fills
 * them in init, and starts the detect command. Every field starts null and is set only by
 * init(Context), with the term factory of the first Context it is given; later calls return at
 * once, so a Context made afterwards shares those same objects. The shown strategies test
 * constructors with == and tags with == or match against these fields, so init has to run before
 * any strategy does. main creates a Context through init() and hands the arguments to detect_0_0,
 * while builders gives the editor entry points by their Stratego names.
 */
package detection;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The main class: the constructors and constant terms that the strategies share, the detect command,
 * and the editor builders by their Stratego names.
 */
public class detect
{
  /**
   * Each constructor is made once, by name and arity, so that a strategy can test a term's
   * constructor with ==, as the shown strategies do.
   */
  public static IStrategoConstructor _consAbbrAnnotationTest_0;
  public static IStrategoConstructor _consAbbrConsumeStep_0;
  public static IStrategoConstructor _consAbbrContextStep_0;
  public static IStrategoConstructor _consAbbrFwdStep_1;
  public static IStrategoConstructor _consAbbrIndexStep_1;
  public static IStrategoConstructor _consAbbrListTest_0;
  public static IStrategoConstructor _consAbbrParentStep_0;
  public static IStrategoConstructor _consAbbrPath_1;
  public static IStrategoConstructor _consAbbrStep_2;
  public static IStrategoConstructor _consAbbrTupleTest_0;
  public static IStrategoConstructor _consAbsPath_1;
  public static IStrategoConstructor _consAbstractSubType_3;
  public static IStrategoConstructor _consAbstractType_2;
  public static IStrategoConstructor _consAddition_1;
  public static IStrategoConstructor _consAnd_2;
  public static IStrategoConstructor _consAnnoAbbrFwdStep_1;
  public static IStrategoConstructor _consAnnotationTest_0;
  public static IStrategoConstructor _consAPath_1;
  public static IStrategoConstructor _consAtt_3;
  public static IStrategoConstructor _consAxisAnnotation_0;
  public static IStrategoConstructor _consAxisChild_0;
  public static IStrategoConstructor _consAxisChildIndexed_1;
  public static IStrategoConstructor _consAxisDescendant_0;
  public static IStrategoConstructor _consAxisDescendantOrSelf_0;
  /**
   * Among the constants that init builds, AxisSelf appears only in constFwdStep1 and
   * AxisDescendantOrSelf only in constFwdStep0.
   */
  public static IStrategoConstructor _consAxisSelf_0;
  public static IStrategoConstructor _consCall_2;
  public static IStrategoConstructor _consComp_0;
  public static IStrategoConstructor _consComposite_0;
  public static IStrategoConstructor _consConcatenation_2;
  public static IStrategoConstructor _consConsTest_0;
  public static IStrategoConstructor _consCritical_0;
  public static IStrategoConstructor _consDiv_2;
  public static IStrategoConstructor _consDQuoted_1;
  public static IStrategoConstructor _consEntity_4;
  public static IStrategoConstructor _consEntityNoSuper_3;
  public static IStrategoConstructor _consEq_2;
  public static IStrategoConstructor _consFwdStep_2;
  public static IStrategoConstructor _consGenericSort_2;
  public static IStrategoConstructor _consGeq_2;
  public static IStrategoConstructor _consGt_2;
  public static IStrategoConstructor _consIdentity_0;
  public static IStrategoConstructor _consIntTest_0;
  public static IStrategoConstructor _consInverse_2;
  public static IStrategoConstructor _consInverseAnno_2;
  public static IStrategoConstructor _consLeq_2;
  public static IStrategoConstructor _consListTest_0;
  public static IStrategoConstructor _consLiteral_1;
  public static IStrategoConstructor _consLt_2;
  public static IStrategoConstructor _consMinus_2;
  public static IStrategoConstructor _consMM_1;
  public static IStrategoConstructor _consMod_2;
  public static IStrategoConstructor _consMove_1;
  public static IStrategoConstructor _consMul_2;
  public static IStrategoConstructor _consMultiplicity_1;
  public static IStrategoConstructor _consName_1;
  public static IStrategoConstructor _consNameTest_1;
  public static IStrategoConstructor _consNeq_2;
  public static IStrategoConstructor _consNone_0;
  public static IStrategoConstructor _consNumeric_1;
  public static IStrategoConstructor _consOr_2;
  public static IStrategoConstructor _consPlus_2;
  public static IStrategoConstructor _consPredicate_2;
  public static IStrategoConstructor _consProperty_4;
  /**
   * Removal has two constructors, of arity 0 and 1; since a constructor is its name plus its
   * arity, a Removal() term never has _consRemoval_1 as its constructor, and constRemoval0 is
   * built from the nullary one.
   */
  public static IStrategoConstructor _consRemoval_0;
  public static IStrategoConstructor _consRemoval_1;
  public static IStrategoConstructor _consRootPath_0;
  public static IStrategoConstructor _consSessionEntity_3;
  public static IStrategoConstructor _consSimpleSort_1;
  public static IStrategoConstructor _consSQuoted_1;
  public static IStrategoConstructor _consStep_2;
  public static IStrategoConstructor _consStringTest_0;
  public static IStrategoConstructor _consSubstitution_1;
  public static IStrategoConstructor _consSubType_3;
  public static IStrategoConstructor _consTransformation_3;
  public static IStrategoConstructor _consTupleTest_0;
  public static IStrategoConstructor _consType_2;
  public static IStrategoConstructor _consUMinus_1;
  public static IStrategoConstructor _consUnion_2;
  public static IStrategoConstructor _consWeight_1;
  public static IStrategoConstructor _consWildcard_0;

  /**
   * const0 is the int 1: advance$Transformation adds it to the last index of a path to reach the
   * next position, so AbbrIndexStep(3) becomes AbbrIndexStep(4), and it is also the index inside
   * constAbbrIndexStep0.
   */
  public static IStrategoTerm const0;
  public static IStrategoTerm const1;
  public static IStrategoTerm const2;
  public static IStrategoTerm const3;
  public static IStrategoTerm const4;
  public static IStrategoTerm const5;
  public static IStrategoTerm const6;
  public static IStrategoTerm const7;
  public static IStrategoTerm const8;
  public static IStrategoTerm const9;
  public static IStrategoTerm const10;
  public static IStrategoTerm const11;
  public static IStrategoTerm const12;
  public static IStrategoTerm const13;
  public static IStrategoTerm const14;
  public static IStrategoTerm const15;
  public static IStrategoTerm const16;
  public static IStrategoTerm const17;
  public static IStrategoTerm const18;
  /**
   * const20 names the dynamic rule for the weight bound and const21 is the tag that the stored
   * pair must carry, as $Transformation$Detection$Weight$Bound_0_0 checks before giving the value.
   */
  public static IStrategoTerm const20;
  public static IStrategoTerm const21;
  public static IStrategoTerm const22;
  public static IStrategoTerm const23;
  public static IStrategoTerm const24;
  public static IStrategoTerm const25;
  public static IStrategoTerm const26;
  public static IStrategoTerm const27;
  public static IStrategoTerm const28;
  public static IStrategoTerm const29;
  public static IStrategoTerm const30;
  public static IStrategoTerm const31;
  /**
   * Likewise const32 and const33 serve the node count lookup and const37 and const38 the editor
   * input lookup; a stored pair whose first element does not match its tag makes that lookup fail.
   */
  public static IStrategoTerm const32;
  public static IStrategoTerm const33;
  public static IStrategoTerm const34;
  public static IStrategoTerm const35;
  public static IStrategoTerm const36;
  public static IStrategoTerm const37;
  public static IStrategoTerm const38;
  public static IStrategoTerm const39;
  public static IStrategoTerm const40;
  public static IStrategoTerm const41;
  public static IStrategoTerm const42;
  public static IStrategoTerm constNil0;
  /**
   * constCons8, the one-element list holding the string "_", is the key passed to
   * dr_lookup_rule_0_2 by each of the three lookups shown, so a rule set under another key is not
   * found by them.
   */
  public static IStrategoTerm constCons8;
  public static IStrategoTerm constAbbrConsumeStep0;
  /**
   * constAbbrContextStep0 stands in as the parent path when a path is a single index step, as
   * advance$Transformation uses it.
   */
  public static IStrategoTerm constAbbrContextStep0;
  public static IStrategoTerm constAbbrFwdStep1;
  public static IStrategoTerm constAbbrIndexStep0;
  public static IStrategoTerm constAPath0;
  public static IStrategoTerm constAnnotationTest0;
  public static IStrategoTerm constAxisAnnotation0;
  public static IStrategoTerm constAxisChild0;
  public static IStrategoTerm constCritical0;
  public static IStrategoTerm constWildcard0;
  public static IStrategoTerm constFwdStep0;
  public static IStrategoTerm constFwdStep1;
  public static IStrategoTerm constListTest0;
  public static IStrategoTerm constNone0;
  public static IStrategoTerm constPredicate0;
  public static IStrategoTerm constRemoval0;
  public static IStrategoTerm constTupleTest0;

  /** The editor builders, as the host that loads this program calls them. */
  public static final Map<String, Strategy> builders = Map.of(
      "editor-set-transformation-input", editor_set_transformation_input_0_0.instance,
      "editor-detect-transformation", editor_detect_transformation_0_0.instance,
      "editor-wdldm2m3", editor_wdldm2m3_0_0.instance);

  /** A new Context, with the constants made. */
  public static Context init()
  {
    // The constants are made with this new Context's factory only when no earlier call has made
    // them.
    Context context = new Context();
    init(context);
    return context;
  }

  /**
   * Synchronized, so two threads calling at once cannot both build the constants; the second waits
   * for the lock and then leaves at the guard.
   */
  public static synchronized void init(Context context)
  {
    // constNil0 works as the guard because it is set only after every constructor and const0
    // through const42, and the remaining constants are set within the same synchronized call
    // before the lock is released.
    if(constNil0 != null) return;
    ITermFactory f = context.getFactory();
    _consAbbrAnnotationTest_0 = f.makeConstructor("AbbrAnnotationTest", 0);
    _consAbbrConsumeStep_0 = f.makeConstructor("AbbrConsumeStep", 0);
    _consAbbrContextStep_0 = f.makeConstructor("AbbrContextStep", 0);
    _consAbbrFwdStep_1 = f.makeConstructor("AbbrFwdStep", 1);
    _consAbbrIndexStep_1 = f.makeConstructor("AbbrIndexStep", 1);
    _consAbbrListTest_0 = f.makeConstructor("AbbrListTest", 0);
    _consAbbrParentStep_0 = f.makeConstructor("AbbrParentStep", 0);
    _consAbbrPath_1 = f.makeConstructor("AbbrPath", 1);
    _consAbbrStep_2 = f.makeConstructor("AbbrStep", 2);
    _consAbbrTupleTest_0 = f.makeConstructor("AbbrTupleTest", 0);
    _consAbsPath_1 = f.makeConstructor("AbsPath", 1);
    _consAbstractSubType_3 = f.makeConstructor("AbstractSubType", 3);
    _consAbstractType_2 = f.makeConstructor("AbstractType", 2);
    _consAddition_1 = f.makeConstructor("Addition", 1);
    _consAnd_2 = f.makeConstructor("And", 2);
    _consAnnoAbbrFwdStep_1 = f.makeConstructor("AnnoAbbrFwdStep", 1);
    _consAnnotationTest_0 = f.makeConstructor("AnnotationTest", 0);
    _consAPath_1 = f.makeConstructor("APath", 1);
    _consAtt_3 = f.makeConstructor("Att", 3);
    _consAxisAnnotation_0 = f.makeConstructor("AxisAnnotation", 0);
    _consAxisChild_0 = f.makeConstructor("AxisChild", 0);
    _consAxisChildIndexed_1 = f.makeConstructor("AxisChildIndexed", 1);
    _consAxisDescendant_0 = f.makeConstructor("AxisDescendant", 0);
    _consAxisDescendantOrSelf_0 = f.makeConstructor("AxisDescendantOrSelf", 0);
    _consAxisSelf_0 = f.makeConstructor("AxisSelf", 0);
    _consCall_2 = f.makeConstructor("Call", 2);
    _consComp_0 = f.makeConstructor("Comp", 0);
    _consComposite_0 = f.makeConstructor("Composite", 0);
    _consConcatenation_2 = f.makeConstructor("Concatenation", 2);
    _consConsTest_0 = f.makeConstructor("ConsTest", 0);
    _consCritical_0 = f.makeConstructor("Critical", 0);
    _consDiv_2 = f.makeConstructor("Div", 2);
    _consDQuoted_1 = f.makeConstructor("DQuoted", 1);
    _consEntity_4 = f.makeConstructor("Entity", 4);
    _consEntityNoSuper_3 = f.makeConstructor("EntityNoSuper", 3);
    _consEq_2 = f.makeConstructor("Eq", 2);
    _consFwdStep_2 = f.makeConstructor("FwdStep", 2);
    _consGenericSort_2 = f.makeConstructor("GenericSort", 2);
    _consGeq_2 = f.makeConstructor("Geq", 2);
    _consGt_2 = f.makeConstructor("Gt", 2);
    _consIdentity_0 = f.makeConstructor("Identity", 0);
    _consIntTest_0 = f.makeConstructor("IntTest", 0);
    _consInverse_2 = f.makeConstructor("Inverse", 2);
    _consInverseAnno_2 = f.makeConstructor("InverseAnno", 2);
    _consLeq_2 = f.makeConstructor("Leq", 2);
    _consListTest_0 = f.makeConstructor("ListTest", 0);
    _consLiteral_1 = f.makeConstructor("Literal", 1);
    _consLt_2 = f.makeConstructor("Lt", 2);
    _consMinus_2 = f.makeConstructor("Minus", 2);
    _consMM_1 = f.makeConstructor("MM", 1);
    _consMod_2 = f.makeConstructor("Mod", 2);
    _consMove_1 = f.makeConstructor("Move", 1);
    _consMul_2 = f.makeConstructor("Mul", 2);
    _consMultiplicity_1 = f.makeConstructor("Multiplicity", 1);
    _consName_1 = f.makeConstructor("Name", 1);
    _consNameTest_1 = f.makeConstructor("NameTest", 1);
    _consNeq_2 = f.makeConstructor("Neq", 2);
    _consNone_0 = f.makeConstructor("None", 0);
    _consNumeric_1 = f.makeConstructor("Numeric", 1);
    _consOr_2 = f.makeConstructor("Or", 2);
    _consPlus_2 = f.makeConstructor("Plus", 2);
    _consPredicate_2 = f.makeConstructor("Predicate", 2);
    _consProperty_4 = f.makeConstructor("Property", 4);
    _consRemoval_0 = f.makeConstructor("Removal", 0);
    _consRemoval_1 = f.makeConstructor("Removal", 1);
    _consRootPath_0 = f.makeConstructor("RootPath", 0);
    _consSessionEntity_3 = f.makeConstructor("SessionEntity", 3);
    _consSimpleSort_1 = f.makeConstructor("SimpleSort", 1);
    _consSQuoted_1 = f.makeConstructor("SQuoted", 1);
    _consStep_2 = f.makeConstructor("Step", 2);
    _consStringTest_0 = f.makeConstructor("StringTest", 0);
    _consSubstitution_1 = f.makeConstructor("Substitution", 1);
    _consSubType_3 = f.makeConstructor("SubType", 3);
    _consTransformation_3 = f.makeConstructor("Transformation", 3);
    _consTupleTest_0 = f.makeConstructor("TupleTest", 0);
    _consType_2 = f.makeConstructor("Type", 2);
    _consUMinus_1 = f.makeConstructor("UMinus", 1);
    _consUnion_2 = f.makeConstructor("Union", 2);
    _consWeight_1 = f.makeConstructor("Weight", 1);
    _consWildcard_0 = f.makeConstructor("Wildcard", 0);

    // positions are counted from 1, as index counts them
    const0 = f.makeInt(1);
    const1 = f.makeString("Internal error");
    const2 = f.makeInt(0);
    // the annotation whose int is 1 for one value and -1 for many
    const3 = f.makeString("Multiplicity");
    const4 = f.makeInt(-1);
    const5 = f.makeString("Inverse");
    const6 = f.makeString("Composite");
    // The option strings come in short and long forms, each pair followed by a help line that
    // names both forms.
    const7 = f.makeString("-s");
    const8 = f.makeString("--source");
    const9 = f.makeString("-s f|--source f   Read the first (old) model from file f");
    const10 = f.makeString("-t");
    const11 = f.makeString("--target");
    const12 = f.makeString("-t f|--target f   Read the second (new) model from file f");
    const13 = f.makeString("detect: no arguments; give the two models with -s and -t, see --help");
    // progress is reported every this many derivation steps
    const14 = f.makeInt(100000);
    const15 = f.makeString("ProgressIndicatorCounter");
    const16 = f.makeString("counter");
    // the identifier annotation
    const17 = f.makeString("identifier");
    // const18, const31, const34, const36, const39 and const41 are message texts for failures, such
    // as a transformation that cannot be applied or a path that cannot be extended.
    const18 = f.makeString("Transformation cannot be applied");
    const20 = f.makeString("TransformationDetectionWeightBound");
    const21 = f.makeString("bound");
    // the weight bound when none is set: the list derivation drops the alternatives that weigh less
    const22 = f.makeReal(0.001);
    const23 = f.makeReal(0.5);
    const24 = f.makeInt(2);
    // the weight of the empty list
    const25 = f.makeReal(1.0);
    const26 = f.makeInt(1);
    const27 = f.makeReal(0.5);
    const28 = f.makeReal(0.5);
    const29 = f.makeInt(1);
    const30 = f.makeReal(0.6);
    const31 = f.makeString("Cannot extend the path");
    const32 = f.makeString("NrNodes");
    const33 = f.makeString("nodes");
    const34 = f.makeString("No simplest transformation among the candidates");
    const35 = f.makeString("Deriving transformations");
    const36 = f.makeString("Cannot store the transformation input");
    const37 = f.makeString("EditorTransformationInput");
    const38 = f.makeString("input");
    const39 = f.makeString("Cannot detect the transformation");
    // the extension of the transformation file
    const40 = f.makeString("trans");
    const41 = f.makeString("Cannot convert the data model");
    // the extension of the M3 model file
    const42 = f.makeString("m3");
    // constNil0 has to exist before constPredicate0, which uses it as the empty argument list of
    // the value call, so this order within init matters.
    constNil0 = f.makeList();
    // the key under which the dynamic rules are set
    constCons8 = f.makeList(f.makeString("_"));
    // Each shared constant is made before any constant that contains it: constAbbrConsumeStep0
    // before constAPath0 wraps it, constWildcard0 before both forward steps, and
    // constAbbrIndexStep0 after const0.
    constAbbrConsumeStep0 = f.makeAppl(_consAbbrConsumeStep_0);
    constAbbrContextStep0 = f.makeAppl(_consAbbrContextStep_0);
    // An abbreviated forward step with its own ListTest term, built apart from constListTest0;
    // match compares terms by structure, so either one matches a ListTest node.
    constAbbrFwdStep1 = f.makeAppl(_consAbbrFwdStep_1, f.makeAppl(_consListTest_0));
    // AbbrIndexStep(1), the first element of a list: advance$Transformation appends it to a path
    // that selects a list, and combine$Index$Step merges two adjacent such steps into
    // AbbrIndexStep(2).
    constAbbrIndexStep0 = f.makeAppl(_consAbbrIndexStep_1, const0);
    // the root path: its consume step eats the name test of the root
    constAPath0 = f.makeAppl(_consAPath_1, constAbbrConsumeStep0);
    constAnnotationTest0 = f.makeAppl(_consAnnotationTest_0);
    constAxisAnnotation0 = f.makeAppl(_consAxisAnnotation_0);
    constAxisChild0 = f.makeAppl(_consAxisChild_0);
    constCritical0 = f.makeAppl(_consCritical_0);
    constWildcard0 = f.makeAppl(_consWildcard_0);
    // what // expands to
    constFwdStep0 = f.makeAppl(_consFwdStep_2, f.makeAppl(_consAxisDescendantOrSelf_0), constWildcard0);
    // what . expands to
    constFwdStep1 = f.makeAppl(_consFwdStep_2, f.makeAppl(_consAxisSelf_0), constWildcard0);
    constListTest0 = f.makeAppl(_consListTest_0);
    constNone0 = f.makeAppl(_consNone_0);
    // the string and int children
    constPredicate0 = f.makeAppl(_consPredicate_2, f.makeAppl(_consAbbrFwdStep_1, constWildcard0), f.makeAppl(_consCall_2, f.makeString("value"), constNil0));
    constRemoval0 = f.makeAppl(_consRemoval_0);
    constTupleTest0 = f.makeAppl(_consTupleTest_0);
  }

  /** The detect command: detect -s old.aterm -t new.aterm [-o out.aterm] */
  public static void main(String[] args)
  {
    // init() makes a new Context and the constants; invokeStrategyCLI runs detect_0_0 on the
    // arguments under the name detect and returns an int status, which becomes the process exit
    // code.
    System.exit(init().invokeStrategyCLI(detect_0_0.instance, "detect", args));
  }
}

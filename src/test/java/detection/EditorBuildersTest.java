/*
 * Checks the editor builders, called by name from detect.builders with the five-element tuple that
 * build assembles, and the conversion of Application/Entity/Property models into MM models with
 * the lookups on MM terms. The set-input builder stores an AST in the shared context. A later
 * detect-transformation call in the same test derives the script from that stored model to the
 * current one; before anything is stored it returns an empty script. The remaining tests call
 * wdl2m3, prop2m3, the type and attribute lookups and the removable-inverse check directly.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Strategy;

/** The editor builders, called as the host calls them, and the data model -> M3 conversion they rest on. */
public class EditorBuildersTest extends TermTestCase
{
  /** Version 1 of a data model: an entity, an entity without super, a session entity, an inverse pair. */
  private static final String V1 = """
      Application("shop", [
        Entity("Customer", "Person", [
          Property("name", Simple(), SimpleSort("String"), []),
          Property("orders", Ref(), GenericSort("List", [SimpleSort("Order")]), [InverseAnno("Order", "customer")]),
          Property("nickname", Simple(), SimpleSort("String"), [])], []),
        EntityNoSuper("Order", [
          Property("customer", Ref(), SimpleSort("Customer"), []),
          Property("total", Simple(), SimpleSort("Int"), [])], []),
        SessionEntity("cart", [Property("items", Comp(), GenericSort("Set", [SimpleSort("Order")]), [])], [])])""";

  /** Version 2: nickname removed, total changed to Float, entity Invoice added. */
  private static final String V2 = """
      Application("shop", [
        Entity("Customer", "Person", [
          Property("name", Simple(), SimpleSort("String"), []),
          Property("orders", Ref(), GenericSort("List", [SimpleSort("Order")]), [InverseAnno("Order", "customer")])], []),
        EntityNoSuper("Order", [
          Property("customer", Ref(), SimpleSort("Customer"), []),
          Property("total", Simple(), SimpleSort("Float"), [])], []),
        EntityNoSuper("Invoice", [Property("number", Simple(), SimpleSort("Int"), [])], []),
        SessionEntity("cart", [Property("items", Comp(), GenericSort("Set", [SimpleSort("Order")]), [])], [])])""";

  /** Runs a builder with the host's 5-tuple (selected node, position, AST, file path, project path). */
  private IStrategoTerm build(String builder, IStrategoTerm selected, IStrategoTerm ast)
  {
    // The second slot is an empty list. The output file names in the results, model/shop.m3 and
    // model/shop.trans, are the file path given here with its extension replaced.
    IStrategoTerm input = factory.makeTuple(selected, factory.makeList(), ast, factory.makeString("model/shop.wdl"),
        factory.makeString("/home/user/shop"));
    return detect.builders.get(builder).invoke(context, input);
  }

  private IStrategoTerm build(String builder, String ast)
  {
    // The same term serves as the selected node and as the AST.
    return build(builder, t(ast), t(ast));
  }

  /**
   * Simple String properties become Multiplicity(1), and the Comp Set becomes Multiplicity(-1)
   * plus Composite. The session entity cart becomes type Cart, and Entity with a super becomes
   * SubType.
   */
  @Test
  public void wdldm2m3BuilderGivesTheM3FileOfTheModel()
  {
    // orders (a list whose inverse is a single customer) is the removable side of the pair
    assertTerm("(\"model/shop.m3\", MM(["
        + "SubType(Name(\"Customer\"), Name(\"Person\"), [Att(Name(\"name\"), Name(\"String\"), [Multiplicity(1)]),"
        + " Att(Name(\"nickname\"), Name(\"String\"), [Multiplicity(1)])]),"
        + " Type(Name(\"Order\"), [Att(Name(\"customer\"), Name(\"Customer\"), [Multiplicity(1)]),"
        + " Att(Name(\"total\"), Name(\"Int\"), [Multiplicity(1)])]),"
        + " Type(Name(\"Cart\"), [Att(Name(\"items\"), Name(\"Order\"), [Multiplicity(-1), Composite()])])]))",
        build("editor-wdldm2m3", V1));
  }

  @Test
  public void setTransformationInputStoresTheAstForDetection()
  {
    // The two models differ only in total's sort, Int against Float.
    String before = "Application(\"a\", [EntityNoSuper(\"Order\", [Property(\"total\", Simple(), SimpleSort(\"Int\"), [])], [])])";
    String after = before.replace("Int", "Float");
    // the selected node is not what is stored: the AST in slot 2 is
    assertTerm("None()", build("editor-set-transformation-input", t("Property(\"x\", Simple(), SimpleSort(\"Int\"), [])"), t(before)));
    // The second element of the result is the script; a single Substitution("Float") is expected.
    IStrategoTerm script = build("editor-detect-transformation", after).getSubterm(1);
    assertEquals(1, script.getSubtermCount());
    assertTerm("Substitution(\"Float\")", script.getSubterm(0).getSubterm(1));
  }

  @Test
  public void detectTransformationGivesTheScriptFromTheStoredToTheCurrentModel()
  {
    // Nothing is stored yet, so the script is empty, but the .trans path is still given.
    assertTerm("(\"model/shop.trans\", [])", build("editor-detect-transformation", V2));
    build("editor-set-transformation-input", V1);
    IStrategoTerm result = build("editor-detect-transformation", V2);
    assertTerm("\"model/shop.trans\"", result.getSubterm(0));
    // The script is applied to the M3 form of V1 and must give the M3 form of V2, so it works on
    // the converted models, not on the data models.
    IStrategoTerm m3V1 = wdldm2m3_0_0.instance.invoke(context, t(V1));
    IStrategoTerm m3V2 = wdldm2m3_0_0.instance.invoke(context, t(V2));
    assertEquals(m3V2.toString(), String.valueOf(transform_0_1.instance.invoke(context, result.getSubterm(1), m3V1)));
    // A four-element tuple without the project path makes every builder fail.
    for(Strategy builder : detect.builders.values())
      assertNull(builder.invoke(context, factory.makeTuple(t(V1), factory.makeList(), t(V1), factory.makeString("shop.wdl"))));
  }

  @Test
  public void wdl2m3ConvertsTheThreeEntityForms()
  {
    // Of these properties only total is converted: Derived and the two-parameter Map property drop
    // out, and the Function list does not appear in the result.
    String props = "[Property(\"total\", Simple(), SimpleSort(\"Int\"), []), Derived(\"x\"),"
        + " Property(\"map\", Simple(), GenericSort(\"Map\", [SimpleSort(\"A\"), SimpleSort(\"B\")]), [])], [Function(\"f\", [])])";
    String atts = "[Att(Name(\"total\"), Name(\"Int\"), [Multiplicity(1)])]";
    assertTerm("SubType(Name(\"Order\"), Name(\"Doc\"), " + atts + ")",
        wdl2m3_0_0.instance.invoke(context, t("Entity(\"Order\", \"Doc\", " + props)));
    assertTerm("Type(Name(\"Order\"), " + atts + ")", wdl2m3_0_0.instance.invoke(context, t("EntityNoSuper(\"Order\", " + props)));
    assertTerm("Type(Name(\"Cart\"), " + atts + ")", wdl2m3_0_0.instance.invoke(context, t("SessionEntity(\"cart\", " + props)));
    // A Property is not one of the entity forms, so the conversion fails.
    assertNull(wdl2m3_0_0.instance.invoke(context, t("Property(\"total\", Simple(), SimpleSort(\"Int\"), [])")));
  }

  @Test
  public void prop2m3ConvertsThePropertyForms()
  {
    // The sort gives the attribute type and Multiplicity(1). A Ref List gives Multiplicity(-1),
    // with InverseAnno becoming Inverse; a Comp property also gets Composite.
    assertTerm("Att(Name(\"name\"), Name(\"String\"), [Multiplicity(1)])",
        prop2m3_0_0.instance.invoke(context, t("Property(\"name\", Simple(), SimpleSort(\"String\"), [])")));
    // other annotations are ignored
    assertTerm("Att(Name(\"orders\"), Name(\"Order\"), [Multiplicity(-1), Inverse(Name(\"Order\"), Name(\"customer\"))])",
        prop2m3_0_0.instance.invoke(context, t("Property(\"orders\", Ref(), GenericSort(\"List\", [SimpleSort(\"Order\")]),"
            + " [Required(), InverseAnno(\"Order\", \"customer\")])")));
    assertTerm("Att(Name(\"items\"), Name(\"Order\"), [Multiplicity(1), Composite()])",
        prop2m3_0_0.instance.invoke(context, t("Property(\"items\", Comp(), SimpleSort(\"Order\"), [])")));
    // A Function is not a Property and fails.
    assertNull(prop2m3_0_0.instance.invoke(context, t("Function(\"f\", [])")));
  }

  @Test
  public void typeNameAndTypeAttsReadTheFourTypeForms()
  {
    // The name is read from the first child and the attributes from the last, in all four forms;
    // an Att matches neither lookup.
    String[][] forms = {{"Type(Name(\"A\"), [X()])", "\"A\""}, {"SubType(Name(\"B\"), Name(\"A\"), [X()])", "\"B\""},
        {"AbstractType(Name(\"C\"), [X()])", "\"C\""}, {"AbstractSubType(Name(\"D\"), Name(\"C\"), [X()])", "\"D\""}};
    for(String[] form : forms)
    {
      assertTerm(form[1], type$Name_0_0.instance.invoke(context, t(form[0])));
      assertTerm("[X()]", type$Atts_0_0.instance.invoke(context, t(form[0])));
    }
    assertNull(type$Name_0_0.instance.invoke(context, t("Att(Name(\"x\"), Name(\"Int\"), [])")));
    assertNull(type$Atts_0_0.instance.invoke(context, t("Att(Name(\"x\"), Name(\"Int\"), [])")));
  }

  @Test
  public void getTypeAndGetAttFindByName()
  {
    IStrategoTerm mm = t("MM([Type(Name(\"A\"), [Att(Name(\"x\"), Name(\"Int\"), []), Att(Name(\"y\"), Name(\"A\"), [])]),"
        + " SubType(Name(\"B\"), Name(\"A\"), [])])");
    // Found by name; a missing name fails.
    assertTerm("SubType(Name(\"B\"), Name(\"A\"), [])", get$Type_0_1.instance.invoke(context, mm, t("\"B\"")));
    assertNull(get$Type_0_1.instance.invoke(context, mm, t("\"Z\"")));
    IStrategoTerm type = mm.getSubterm(0).getSubterm(0);
    // first route: an element of the second child with that constructor gives its first child
    assertTerm("Name(\"x\")", get$Att_0_1.instance.invoke(context, type, t("\"Att\"")));
    // second route: the attribute of the type with that name
    assertTerm("Att(Name(\"y\"), Name(\"A\"), [])", get$Att_0_1.instance.invoke(context, type, t("\"y\"")));
    // Neither route matches z, so the lookup fails.
    assertNull(get$Att_0_1.instance.invoke(context, type, t("\"z\"")));
  }

  @Test
  public void attAnnotationLookups()
  {
    IStrategoTerm att = t("Att(Name(\"o\"), Name(\"B\"), [Multiplicity(-1), Inverse(Name(\"B\"), Name(\"a\")), Composite()])");
    // The annotation is found by its constructor name.
    assertTerm("Inverse(Name(\"B\"), Name(\"a\"))", get$Att$Ann_0_1.instance.invoke(context, att, t("\"Inverse\"")));
    assertNull(get$Att$Ann_0_1.instance.invoke(context, att, t("\"Other\"")));
    // Gives the single argument of the Multiplicity annotation.
    assertTerm("-1", get$Att$Ann$Value_0_1.instance.invoke(context, att, t("\"Multiplicity\"")));
    // exactly one argument: none and two fail
    assertNull(get$Att$Ann$Value_0_1.instance.invoke(context, att, t("\"Composite\"")));
    assertNull(get$Att$Ann$Value_0_1.instance.invoke(context, att, t("\"Inverse\"")));
  }

  /** Customer.orders (multiplicity inverse, declaring the inverse Order.customer) and Order.customer. */
  private IStrategoTerm pair(int inverse, String customerAnnos)
  {
    // inverse sets the multiplicity of Customer.orders, which names Order.customer as its inverse.
    // customerAnnos is the annotation list of Order.customer.
    return t("MM([Type(Name(\"Customer\"), [Att(Name(\"orders\"), Name(\"Order\"), [Multiplicity(" + inverse
        + "), Inverse(Name(\"Order\"), Name(\"customer\"))])]),"
        + " Type(Name(\"Order\"), [Att(Name(\"customer\"), Name(\"Customer\"), [" + customerAnnos + "])])])");
  }

  /** is$Removable$Inverse$Prop_0_2 on the first attribute of the type-th type of mm. */
  private IStrategoTerm removable(IStrategoTerm mm, int type)
  {
    // Index 0 checks Customer.orders and index 1 checks Order.customer. Each time the attribute,
    // its owning type and the whole model are passed.
    IStrategoTerm owner = mm.getSubterm(0).getSubterm(type);
    return is$Removable$Inverse$Prop_0_2.instance.invoke(context, owner.getSubterm(1).getSubterm(0), owner, mm);
  }

  @Test
  public void removableInversePropAcceptedPairs()
  {
    // explicit: orders is -1 and declares the inverse customer, which is 1
    assertTerm("1", removable(pair(-1, "Multiplicity(1)"), 0));
    // implicit: customer is named as inverse by orders; (inverse, this) = (1,1), (-1,-1), (1,-1)
    assertTerm("1", removable(pair(1, "Multiplicity(1)"), 1));
    // On success the result is the checked attribute's own multiplicity, here -1 in both cases.
    assertTerm("-1", removable(pair(-1, "Multiplicity(-1)"), 1));
    assertTerm("-1", removable(pair(1, "Multiplicity(-1)"), 1));
  }

  @Test
  public void removableInversePropRefusedPairs()
  {
    // With orders at -1 the customer side is refused. A Composite customer is refused too, and so
    // is an attribute that no other attribute names as its inverse.
    assertNull(removable(pair(-1, "Multiplicity(1)"), 1));
    assertNull(removable(pair(1, "Multiplicity(1), Composite()"), 1));
    assertNull(removable(t("MM([Type(Name(\"Order\"), [Att(Name(\"customer\"), Name(\"Customer\"), [Multiplicity(1)])])])"), 0));
  }
}

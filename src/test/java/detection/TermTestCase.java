/*
 * Gives each test a new Context from detect.init(), together with its factory, before the test
 * runs. t() parses ATerm text with that factory, and derive and apply feed parsed terms to two
 * more strategies.
 */
package detection;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** A fresh Context per test, and terms written as ATerm text. */
public abstract class TermTestCase
{
  protected Context context;

  protected ITermFactory factory;

  @Before
  public void setUp()
  {
    context = detect.init();
    factory = context.getFactory();
  }

  protected IStrategoTerm t(String text)
  {
    return factory.parseFromString(text);
  }

  protected void assertTerm(String expected, IStrategoTerm actual)
  {
    // Printing the parsed expected term normalises its spacing. String.valueOf turns a failed,
    // null result into the text "null", so the test fails on a mismatch instead of a
    // NullPointerException.
    assertEquals(t(expected).toString(), String.valueOf(actual));
  }

  /** The script that derive$Transformation_0_0 gives for (first, second). */
  protected IStrategoTerm derive(String first, String second)
  {
    return derive$Transformation_0_0.instance.invoke(context, factory.makeTuple(t(first), t(second)));
  }

  protected IStrategoTerm apply(IStrategoTerm script, String term)
  {
    return transform_0_1.instance.invoke(context, script, t(term));
  }
}

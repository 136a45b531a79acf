/*
 * Upper-cases the first code point of a string term and keeps the rest, failing on any term that
 * is not a string; the frame pushed on entry is popped once on either path.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A string with its first letter upper-cased, e.g. "session" gives "Session"; "" stays "". Fails on
 * anything but a string.
 */
public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("capitalizeFirst_0_0");
    if(current.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    String value = ((IStrategoString)current).stringValue();
    if(!value.isEmpty())
    {
      // Taken as a code point, so a letter stored as two chars is upper-cased whole and charCount
      // skips both.
      int first = value.codePointAt(0);
      current = context.getFactory().makeString(new StringBuilder().appendCodePoint(Character.toUpperCase(first))
          .append(value.substring(Character.charCount(first))).toString());
    }
    context.popOnSuccess();
    return current;
  }
}

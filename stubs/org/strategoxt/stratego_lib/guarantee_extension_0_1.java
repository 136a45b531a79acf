// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * guarantee-extension(|ext): the path string with the extension of its file name (after the last '.'
 * that follows the last '/') replaced by ext, or with ".ext" added when it has none; fails on non-strings.
 */
public class guarantee_extension_0_1 extends Strategy
{
  public static guarantee_extension_0_1 instance = new guarantee_extension_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ext)
  {
    if(current.getTermType() != IStrategoTerm.STRING || ext.getTermType() != IStrategoTerm.STRING) return null;
    String path = ((IStrategoString)current).stringValue();
    int dot = path.lastIndexOf('.');
    String base = dot > path.lastIndexOf('/') ? path.substring(0, dot) : path;
    return context.getFactory().makeString(base + "." + ((IStrategoString)ext).stringValue());
  }
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ReadFromFile: reads the file named by the current string (UTF-8) and parses it as an ATerm. Fails,
 * with a message on standard error, when the file cannot be read or does not parse.
 */
public class $Read$From$File_0_0 extends Strategy
{
  public static $Read$From$File_0_0 instance = new $Read$From$File_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING) return null;
    String file = ((IStrategoString)current).stringValue();
    String text;
    try
    {
      text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }
    catch(IOException | RuntimeException e)
    {
      String reason = e instanceof NoSuchFileException ? "no such file"
          : e instanceof AccessDeniedException ? "permission denied" : String.valueOf(e.getMessage());
      System.err.println("cannot read " + file + ": " + reason);
      return null;
    }
    try
    {
      return context.getFactory().parseFromString(text);
    }
    catch(IllegalArgumentException e)
    {
      System.err.println(file + " does not parse: " + e.getMessage());
      return null;
    }
  }
}

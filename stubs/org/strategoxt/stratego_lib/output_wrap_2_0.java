// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

/**
 * output-wrap(options, s): reads the command line (a list of strings) with the declared options,
 * "-o FILE" and "-h"/"--help" (which prints the usage and exits with 0); then applies s to the command
 * line and writes the result as ATerm text to FILE, or standard output. Fails on an unknown option, when
 * s fails, or when the output cannot be written.
 */
public class output_wrap_2_0 extends Strategy
{
  public static output_wrap_2_0 instance = new output_wrap_2_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy options, Strategy s)
  {
    if(current.getTermType() != IStrategoTerm.LIST) return null;
    String output = null;
    IStrategoList args = (IStrategoList)current;
    while(!args.isEmpty())
    {
      IStrategoTerm arg = args.head();
      if(Terms.isString(arg, "-o"))
      {
        if(args.tail().isEmpty() || args.tail().head().getTermType() != IStrategoTerm.STRING)
        {
          System.err.println("option -o needs a value");
          return null;
        }
        output = Terms.text(args.tail().head());
        args = args.tail().tail();
      }
      else if(Terms.isString(arg, "-h") || Terms.isString(arg, "--help"))
      {
        System.out.println("Options:");
        options.invoke(context, context.getFactory().makeString("--help"));
        System.out.println("-o f               Write the output to file f (standard output otherwise)");
        System.out.println("-h|--help          Show this help");
        System.out.flush();
        throw new StrategoExit(0);
      }
      else
      {
        // an option must consume something, or the walk would never end
        IStrategoTerm rest = options.invoke(context, args);
        if(rest == null || rest.getTermType() != IStrategoTerm.LIST || rest.getSubtermCount() >= args.size())
        {
          System.err.println("unknown option: " + Terms.text(arg));
          return null;
        }
        args = (IStrategoList)rest;
      }
    }
    IStrategoTerm result = s.invoke(context, current);
    if(result == null) return null;
    String text = result + "\n";
    if(output == null)
    {
      System.out.print(text);
      System.out.flush();
      return result;
    }
    try
    {
      Files.write(Paths.get(output), text.getBytes(StandardCharsets.UTF_8));
      return result;
    }
    catch(IOException | RuntimeException e)
    {
      System.err.println("cannot write " + output + ": " + e.getMessage());
      return null;
    }
  }
}

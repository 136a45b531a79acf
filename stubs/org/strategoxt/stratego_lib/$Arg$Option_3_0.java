// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ArgOption(isFlag, process, usage): a command-line option with a value. On [flag, value | rest] where
 * isFlag accepts flag, applies process to value and gives rest. On [flag] alone it reports the missing
 * value and fails. On a term that is not a list (a usage request) it prints usage's string on standard
 * output and fails, so the options declared after it print theirs too. Anything else fails.
 */
public class $Arg$Option_3_0 extends Strategy
{
  public static $Arg$Option_3_0 instance = new $Arg$Option_3_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy isFlag, Strategy process, Strategy usage)
  {
    if(current.getTermType() != IStrategoTerm.LIST)
    {
      IStrategoTerm line = usage.invoke(context, current);
      if(line != null) System.out.println(Terms.text(line));
      return null;
    }
    IStrategoList args = (IStrategoList)current;
    if(args.isEmpty() || isFlag.invoke(context, args.head()) == null) return null;
    IStrategoList rest = args.tail();
    if(rest.isEmpty())
    {
      System.err.println("option " + Terms.text(args.head()) + " needs a value");
      return null;
    }
    return process.invoke(context, rest.head()) == null ? null : rest.tail();
  }
}

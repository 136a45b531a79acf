// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.lang;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.TermFactory;

/**
 * The state of one run: the term factory, the stack of strategy frames, the configuration table
 * that command-line options fill, and the dynamic rules.
 */
public class Context
{
  private final ITermFactory factory;

  private final List<String> frames = new ArrayList<>();

  private List<String> failureTrace = new ArrayList<>();

  private boolean unwinding;

  private final Map<IStrategoTerm, IStrategoTerm> config = new HashMap<>();

  private final Map<List<IStrategoTerm>, IStrategoTerm> rules = new HashMap<>();

  public Context()
  {
    this(new TermFactory());
  }

  public Context(ITermFactory factory)
  {
    this.factory = factory;
  }

  public ITermFactory getFactory()
  {
    return factory;
  }

  public void push(String name)
  {
    frames.add(name);
    unwinding = false;
  }

  public void popOnSuccess()
  {
    if(!frames.isEmpty()) frames.remove(frames.size() - 1);
    unwinding = false;
  }

  /** Pops the frame; the first failure after a push keeps the frames as the failure trace. */
  public void popOnFailure()
  {
    if(!unwinding) failureTrace = new ArrayList<>(frames);
    unwinding = true;
    if(!frames.isEmpty()) frames.remove(frames.size() - 1);
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] svars, IStrategoTerm[] tvars)
  {
    switch(name)
    {
      case "SSL_get_constructor":
        return constructor(tvars[0]);
      case "SSL_get_arguments":
        return arguments(tvars[0]);
      case "SSL_stacktrace_get_all_frame_names":
        List<IStrategoTerm> names = new ArrayList<>();
        for(String frame : frames) names.add(factory.makeString(frame));
        return factory.makeList(names);
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  /** The constructor name of an application, "" for a tuple, [] for a list, and the term itself otherwise. */
  public IStrategoTerm constructor(IStrategoTerm term)
  {
    switch(term.getTermType())
    {
      case IStrategoTerm.APPL: return factory.makeString(((IStrategoAppl)term).getConstructor().getName());
      case IStrategoTerm.TUPLE: return factory.makeString("");
      case IStrategoTerm.LIST: return factory.makeList();
      default: return term;
    }
  }

  /** The subterms as a list: the arguments of an application or tuple, the list itself, [] otherwise. */
  private IStrategoTerm arguments(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.LIST ? term : factory.makeList(term.getAllSubterms());
  }

  public IStrategoTerm getConfig(IStrategoTerm key)
  {
    return config.get(key);
  }

  public void setConfig(IStrategoTerm key, IStrategoTerm value)
  {
    config.put(key, value);
  }

  /** Sets the dynamic rule name for key, in place of an earlier one. */
  public void setRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
  {
    rules.put(Arrays.asList(name, key), value);
  }

  /** The value of the dynamic rule name for key, or null when none is set. */
  public IStrategoTerm lookupRule(IStrategoTerm name, IStrategoTerm key)
  {
    return rules.get(Arrays.asList(name, key));
  }

  /**
   * Runs a program's main strategy on its command-line arguments as a list of strings, and gives
   * the exit status: 0 on success, that of exit, or 1 on failure, which is reported on standard error.
   */
  public int invokeStrategyCLI(Strategy strategy, String name, String... args)
  {
    List<IStrategoTerm> terms = new ArrayList<>();
    for(String arg : args) terms.add(factory.makeString(arg));
    try
    {
      if(strategy.invoke(this, factory.makeList(terms)) != null) return 0;
      System.err.println(name + ": rewriting failed, trace:");
      for(int i = failureTrace.size() - 1; i >= 0; i--) System.err.println("\t" + failureTrace.get(i));
      return 1;
    }
    catch(StrategoExit e)
    {
      return e.getValue();
    }
  }
}

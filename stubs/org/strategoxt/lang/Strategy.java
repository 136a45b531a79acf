// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A strategy of the generated code: each subclass overrides the invoke form of its own arity
 * (strategy arguments first, then term arguments), and returns null on failure.
 */
public abstract class Strategy
{
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    throw wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
  {
    throw wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    throw wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1)
  {
    throw wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1)
  {
    throw wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
  {
    throw wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3)
  {
    throw wrongArity();
  }

  private UnsupportedOperationException wrongArity()
  {
    return new UnsupportedOperationException(getClass().getName() + " is not defined for this number of arguments");
  }
}

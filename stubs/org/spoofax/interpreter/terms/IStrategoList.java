// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm
{
  boolean isEmpty();

  IStrategoTerm head();

  IStrategoList tail();

  int size();
}

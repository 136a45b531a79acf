// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm
{
  IStrategoConstructor getConstructor();
}

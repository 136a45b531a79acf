// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.spoofax.interpreter.terms;

import java.util.Collection;

public interface ITermFactory
{
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments);

  IStrategoTerm makeTuple(IStrategoTerm... elements);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeList(Collection<? extends IStrategoTerm> elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  /** The same term with the given annotation list in place of its own. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** A term of the same kind, constructor and annotations as template, with other subterms. */
  IStrategoTerm rebuild(IStrategoTerm template, IStrategoTerm[] subterms);

  /** Reads a term in the ATerm text form; throws IllegalArgumentException where it does not parse. */
  IStrategoTerm parseFromString(String text);
}

// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.stratego_lib;

import java.util.function.BiPredicate;
import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The number handling shared by the arithmetic and comparison strategies, on pairs (a, b) of ints or reals. */
final class Numbers
{
  private Numbers()
  {
  }

  static boolean isInt(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT;
  }

  static boolean isNumber(IStrategoTerm term)
  {
    return isInt(term) || term.getTermType() == IStrategoTerm.REAL;
  }

  static int intValue(IStrategoTerm term)
  {
    return ((IStrategoInt)term).intValue();
  }

  /** The value of an int or real as a double (exact for every int). */
  static double realValue(IStrategoTerm term)
  {
    return isInt(term) ? intValue(term) : ((IStrategoReal)term).realValue();
  }

  /** The two elements of current when it is a pair of numbers, null otherwise. */
  static IStrategoTerm[] operands(IStrategoTerm current)
  {
    IStrategoTerm[] pair = Terms.tuple(current, 2);
    return pair != null && isNumber(pair[0]) && isNumber(pair[1]) ? pair : null;
  }

  /** Whether current is a pair of two ints. */
  static boolean intPair(IStrategoTerm current)
  {
    IStrategoTerm[] pair = operands(current);
    return pair != null && isInt(pair[0]) && isInt(pair[1]);
  }

  /**
   * Applies ints to a pair of ints, giving an int, and reals to any other pair of numbers, giving a
   * real; a null operator, or anything but a pair of numbers, fails.
   */
  static IStrategoTerm apply(Context context, IStrategoTerm current, IntBinaryOperator ints, DoubleBinaryOperator reals)
  {
    IStrategoTerm[] pair = operands(current);
    if(pair == null) return null;
    if(isInt(pair[0]) && isInt(pair[1]) && ints != null)
      return context.getFactory().makeInt(ints.applyAsInt(intValue(pair[0]), intValue(pair[1])));
    if(reals == null) return null;
    return context.getFactory().makeReal(reals.applyAsDouble(realValue(pair[0]), realValue(pair[1])));
  }

  /** Compares the pair of numbers current with test, and gives current when it holds, null otherwise. */
  static IStrategoTerm compare(IStrategoTerm current, BiPredicate<Double, Double> test)
  {
    IStrategoTerm[] pair = operands(current);
    return pair != null && test.test(realValue(pair[0]), realValue(pair[1])) ? current : null;
  }
}

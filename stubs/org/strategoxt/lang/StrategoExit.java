// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.strategoxt.lang;

/** Thrown by exit to end the program with a status, which the caller of the strategy turns into one. */
public class StrategoExit extends RuntimeException
{
  private final int value;

  public StrategoExit(int value)
  {
    super("exit " + value);
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }
}

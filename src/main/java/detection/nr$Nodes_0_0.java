package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of nodes of a term, as an int: 1 for the term itself plus the nodes of each subterm.
 * The elements of a list are its subterms, so [a, b] has 3 nodes; strings and ints count 1.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("nrNodes_0_0");
    current = context.getFactory().makeInt(count(current));
    context.popOnSuccess();
    return current;
  }

  private static int count(IStrategoTerm term)
  {
    int result = 1;
    for(IStrategoTerm subterm : term.getAllSubterms())
      result += count(subterm);
    return result;
  }
}

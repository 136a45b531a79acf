package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Gives every node of the term (lists, strings and ints included) a distinct identifier: the
 * annotation (annotation, n) put in front of its other annotations with create_anno_0_2, n an int
 * counted from 1 in pre-order. The nodes can then be found again in the tree by match.
 */
public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm annotation)
  {
    context.push("annotate_identifier_0_1");
    current = annotate(context, current, annotation, new int[]{0});
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }

  /** The term annotated, its number taken from counter before its subterms take theirs. */
  private static IStrategoTerm annotate(Context context, IStrategoTerm term, IStrategoTerm annotation, int[] counter)
  {
    IStrategoTerm number = context.getFactory().makeInt(++counter[0]);
    IStrategoTerm[] subterms = term.getAllSubterms();
    if(subterms.length > 0)
    {
      for(int i = 0; i < subterms.length; i++)
        if((subterms[i] = annotate(context, subterms[i], annotation, counter)) == null) return null;
      term = context.getFactory().rebuild(term, subterms);
    }
    return create_anno_0_2.instance.invoke(context, term, annotation, number);
  }
}

/*
 * Computes the fallback weight for lists and for Transformation terms. A list is folded by
 * recursion: each head goes to weight_0_0 and the tail goes back through compute$Weight_0_0, which
 * lands here again for lists, so [a, b] weighs weight(a) × (weight(b) × const25). A Transformation
 * is weighted by the kind of its second subterm, Removal, Addition or Substitution, with each kind
 * tried in turn on init_term. Any other term, or any failing sub-call, makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
public static default$Weight_0_0 instance = new default$Weight_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
ITermFactory termFactory = context.getFactory();
final IStrategoTerm init_term = term;

  context.push("defaultWeight_0_0");

  // the empty list has a fixed weight
  if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
  {
    // const25 seeds the list product and is reached at the end of every list.
    term = detect.const25;
    context.popOnSuccess();
    return term;
  }

  // a non-empty list weighs the product of its head's weight and its tail's weight
  if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
  {
    IStrategoTerm head = ((IStrategoList)term).head();
    IStrategoTerm tail = ((IStrategoList)term).tail();
    term = weight_0_0.instance.invoke(context, head);
    if(term != null)
    {
      IStrategoTerm headWeight = term;
      term = compute$Weight_0_0.instance.invoke(context, tail);
      if(term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{headWeight, term});
        // mul_0_0 takes a pair and fails if it cannot multiply it, which fails the whole list
        // case.
        term = mul_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
  }
  // This restores the input after a failed list case. The constructor below is read from the input
  // and is null for a list, so lists never enter the Transformation branches.
  term = init_term;

  IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  if(constructor == detect._consTransformation_3)
  {
    IStrategoTerm change = term.getSubterm(1);
    // Unlike in custom$Weight_0_0, this branch matches any removed term, not only a Type.
    if(change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
    {
      // so$How$Small$Is$This$Node$Relatively_0_0 receives the term inside Removal, not the whole
      // Transformation.
      term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, change.getSubterm(0));
      if(term != null)
      {
        // Removal and Addition share the exponent const26 and have a factor each (const27 or
        // const28). Substitution uses const30 and the exponent const29. Each weight is factor ×
        // smallness^exponent.
        term = power_0_1.instance.invoke(context, term, detect.const26);
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{detect.const27, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Each failed branch restores init_term, because term may already hold an intermediate value.
    term = init_term;
  }

  if(constructor == detect._consTransformation_3)
  {
    IStrategoTerm change = term.getSubterm(1);
    if(change.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)change).getConstructor())
    {
      term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, change.getSubterm(0));
      if(term != null)
      {
        term = power_0_1.instance.invoke(context, term, detect.const26);
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{detect.const28, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = init_term;
  }

  if(constructor == detect._consTransformation_3)
  {
    IStrategoTerm change = term.getSubterm(1);
    // Substitution is the last branch, so a change with any other constructor falls through to
    // failure.
    if(change.getTermType() == IStrategoTerm.APPL && detect._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
    {
      term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, change.getSubterm(0));
      if(term != null)
      {
        term = power_0_1.instance.invoke(context, term, detect.const29);
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{detect.const30, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
  }

  context.popOnFailure();
  return null;
}
}

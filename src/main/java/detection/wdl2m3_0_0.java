/*
 * Translates entity terms into type terms. Entity(name, super, props, _) becomes
 * SubType(Name(name), Name(super), props'). EntityNoSuper(name, props, _) becomes Type(Name(name),
 * props'). In both, props' keeps the results of prop2m3_0_0 for the properties it succeeds on, via
 * the library filter. The last subterm of each is dropped. Any other constructor fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    ITermFactory factory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm result = original;
    IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
    if (cons == detect._consEntity_4)
    { IStrategoTerm name = result.getSubterm(0);
      IStrategoTerm superName = result.getSubterm(1);
      IStrategoTerm properties = result.getSubterm(2);
      // If filtering fails, result is reset and the later checks fail, since cons cannot be
      // SessionEntity.
      result = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
      if (result != null)
      { result = factory.makeAppl(detect._consSubType_3,
            factory.makeAppl(detect._consName_1, name),
            factory.makeAppl(detect._consName_1, superName), result);
        context.popOnSuccess();
        return result;
      }
      result = original;
    }
    if (cons == detect._consEntityNoSuper_3)
    { IStrategoTerm name = result.getSubterm(0);
      IStrategoTerm properties = result.getSubterm(1);
      result = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
      if (result != null)
      { result = factory.makeAppl(detect._consType_2, factory.makeAppl(detect._consName_1, name), result);
        context.popOnSuccess();
        return result;
      }
      result = original;
    }
    if (cons != detect._consSessionEntity_3)
    { context.popOnFailure();
      return null;
    }
    // a session entity is translated as an entity without super type, with a capitalized name
    IStrategoTerm name = result.getSubterm(0);
    IStrategoTerm properties = result.getSubterm(1);
    IStrategoTerm third = result.getSubterm(2);
    // capitalize$First_0_0 works on the name alone. If it fails, the whole translation fails.
    result = capitalize$First_0_0.instance.invoke(context, name);
    if (result == null)
    { context.popOnFailure();
      return null;
    }
    result = factory.makeAppl(detect._consEntityNoSuper_3, result, properties, third);
    // The rebuilt term has constructor EntityNoSuper, so this recursion takes that branch and
    // yields a Type term.
    result = invoke(context, result);
    if (result == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}

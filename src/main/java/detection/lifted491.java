package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted491 extends Strategy
{ TermReference w_172;

  TermReference x_172;

  /**
   * Reads the first model from the file that the option const8 names and the second from the
   * file of const11, and derives the transformation of the pair.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    term = get_file_parameter_0_1.instance.invoke(context, input, detect.const8);
    if(term != null)
    { if(this.w_172.value == null)
      { this.w_172.value = term;
      }
      else
      { if(this.w_172.value != term && !this.w_172.value.match(term))
          return null;
      }
      term = get_file_parameter_0_1.instance.invoke(context, input, detect.const11);
      if(term != null)
      { if(this.x_172.value == null)
        { this.x_172.value = term;
        }
        else
        { if(this.x_172.value != term && !this.x_172.value.match(term))
            return null;
        }
        term = factory.makeTuple(new IStrategoTerm[]{ this.w_172.value, this.x_172.value });
        term = derive$Transformation_0_0.instance.invoke(context, term);
        if(term != null) return term;
      }
    }
    return null;
  }
}

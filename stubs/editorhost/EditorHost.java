// Stand-in for the IDE that hosts the editor builders; the IDE itself is not rebuilt here.
package editorhost;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

import detection.detect;

/**
 * Runs editor builders as the IDE does, in one session (one Context, so a dynamic rule that one
 * builder sets is seen by the next):
 *
 *   java -cp target/detection.jar editorhost.EditorHost PROJECT BUILDER AST-FILE [BUILDER AST-FILE ...]
 *
 * Each AST file (ATerm text, relative to the project folder) is read, and the builder is called by
 * its Stratego name with (selected node, position, AST, file path relative to the project, project
 * path); the selected node is the whole AST. A result (file name, term) is written to that file of
 * the project, None writes nothing, and a failing builder is reported. The exit status is 0 when
 * every builder succeeded.
 */
public class EditorHost
{
  public static void main(String[] args)
  {
    if(args.length < 3 || args.length % 2 == 0)
    {
      System.err.println("usage: EditorHost PROJECT BUILDER AST-FILE [BUILDER AST-FILE ...]");
      System.exit(2);
    }
    Path project = Paths.get(args[0]).toAbsolutePath().normalize();
    Context context = detect.init();
    ITermFactory factory = context.getFactory();
    int status = 0;
    for(int i = 1; i < args.length; i += 2)
    {
      String builder = args[i];
      Path file = project.resolve(args[i + 1]).normalize();
      Strategy strategy = detect.builders.get(builder);
      try
      {
        if(strategy == null) throw new IllegalArgumentException("no builder named " + builder);
        IStrategoTerm ast = factory.parseFromString(Files.readString(file, StandardCharsets.UTF_8));
        IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast,
            factory.makeString(project.relativize(file).toString()), factory.makeString(project.toString()));
        IStrategoTerm result = strategy.invoke(context, input);
        if(result == null) throw new IllegalStateException("failed");
        if(result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
        {
          Path output = project.resolve(((IStrategoString)result.getSubterm(0)).stringValue());
          Files.writeString(output, result.getSubterm(1) + "\n", StandardCharsets.UTF_8);
          System.out.println(builder + ": wrote " + project.relativize(output));
        }
      }
      catch(IOException | RuntimeException e)
      {
        String reason = e instanceof StrategoExit ? "exited with status " + ((StrategoExit)e).getValue()
            : e instanceof IOException ? e.toString() : e.getMessage();
        System.err.println(builder + " on " + args[i + 1] + ": " + reason);
        status = 1;
      }
    }
    System.exit(status);
  }
}

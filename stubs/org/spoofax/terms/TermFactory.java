// Stand-in for the Stratego/XT Java runtime, which no registry here serves.
package org.spoofax.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/**
 * Immutable terms with annotations, and their ATerm text form. Constructors are shared by name and
 * arity across all factories, so the generated code may compare them with ==.
 */
public class TermFactory implements ITermFactory
{
  private static final Map<String, Ctor> CONSTRUCTORS = new ConcurrentHashMap<>();

  static final IStrategoTerm[] NONE = new IStrategoTerm[0];

  static final ListTerm NIL = new ListTerm(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity)
  {
    return CONSTRUCTORS.computeIfAbsent(name + "/" + arity, k -> new Ctor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments)
  {
    if(arguments.length != constructor.getArity())
      throw new IllegalArgumentException(constructor + " takes " + constructor.getArity() + " arguments");
    return new Appl((Ctor)constructor, arguments.clone(), NIL);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... elements)
  {
    return new Tuple(elements.clone(), NIL);
  }

  public IStrategoList makeList(IStrategoTerm... elements)
  {
    return makeList(Arrays.asList(elements));
  }

  public IStrategoList makeList(Collection<? extends IStrategoTerm> elements)
  {
    IStrategoTerm[] array = elements.toArray(NONE);
    IStrategoList result = NIL;
    for(int i = array.length - 1; i >= 0; i--)
      result = makeListCons(array[i], result);
    return result;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
  {
    return new ListTerm(head, tail, NIL);
  }

  public IStrategoString makeString(String value)
  {
    return new Str(value, NIL);
  }

  public IStrategoInt makeInt(int value)
  {
    return new Int(value, NIL);
  }

  public IStrategoReal makeReal(double value)
  {
    return new Real(value, NIL);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
  {
    return ((Base)term).with(annotations);
  }

  public IStrategoTerm rebuild(IStrategoTerm template, IStrategoTerm[] subterms)
  {
    IStrategoList annos = template.getAnnotations();
    switch(template.getTermType())
    {
      case IStrategoTerm.APPL: return new Appl((Ctor)((IStrategoAppl)template).getConstructor(), subterms.clone(), annos);
      case IStrategoTerm.TUPLE: return new Tuple(subterms.clone(), annos);
      case IStrategoTerm.LIST: return annotateTerm(makeList(subterms), annos);
      default: return template;
    }
  }

  public IStrategoTerm parseFromString(String text)
  {
    Parser parser = new Parser(text);
    IStrategoTerm result = parser.term();
    parser.skip();
    if(parser.at < text.length()) throw parser.error("end of input");
    return result;
  }

  private final class Parser
  {
    final String text;
    int at;

    Parser(String text) { this.text = text; }

    IllegalArgumentException error(String expected)
    {
      return new IllegalArgumentException("expected " + expected + " at offset " + at);
    }

    void skip()
    {
      while(at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
    }

    boolean eat(char c)
    {
      skip();
      if(at < text.length() && text.charAt(at) == c) { at++; return true; }
      return false;
    }

    List<IStrategoTerm> terms(char close)
    {
      List<IStrategoTerm> result = new ArrayList<>();
      if(eat(close)) return result;
      do result.add(term()); while(eat(','));
      if(!eat(close)) throw error("'" + close + "'");
      return result;
    }

    IStrategoTerm term()
    {
      skip();
      if(at >= text.length()) throw error("a term");
      char c = text.charAt(at);
      IStrategoTerm result;
      if(eat('[')) result = makeList(terms(']'));
      else if(eat('(')) result = makeTuple(terms(')').toArray(NONE));
      else if(c == '"') result = makeString(string());
      else if(c == '-' || Character.isDigit(c)) result = number();
      else if(Character.isLetter(c) || c == '_')
      {
        int start = at;
        while(at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || "_-'$".indexOf(text.charAt(at)) >= 0)) at++;
        String name = text.substring(start, at);
        IStrategoTerm[] args = eat('(') ? terms(')').toArray(NONE) : NONE;
        result = makeAppl(makeConstructor(name, args.length), args);
      }
      else throw error("a term");
      return eat('{') ? annotateTerm(result, makeList(terms('}'))) : result;
    }

    String string()
    {
      StringBuilder result = new StringBuilder();
      at++;
      while(at < text.length() && text.charAt(at) != '"')
      {
        char c = text.charAt(at++);
        if(c == '\\' && at < text.length())
        {
          c = text.charAt(at++);
          c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
        }
        result.append(c);
      }
      if(at++ >= text.length()) throw error("'\"'");
      return result.toString();
    }

    IStrategoTerm number()
    {
      int start = at;
      if(text.charAt(at) == '-') at++;
      boolean real = false;
      while(at < text.length() && (Character.isDigit(text.charAt(at)) || ".eE".indexOf(text.charAt(at)) >= 0
          || ((text.charAt(at) == '-' || text.charAt(at) == '+') && "eE".indexOf(text.charAt(at - 1)) >= 0)))
        real |= ".eE".indexOf(text.charAt(at++)) >= 0;
      try
      {
        String number = text.substring(start, at);
        return real ? makeReal(Double.parseDouble(number)) : makeInt(Integer.parseInt(number));
      }
      catch(NumberFormatException e)
      {
        at = start;
        throw error("a number");
      }
    }
  }

  abstract static class Base implements IStrategoTerm
  {
    final IStrategoList annotations;

    Base(IStrategoList annotations) { this.annotations = annotations; }

    abstract Base with(IStrategoList annotations);

    public IStrategoList getAnnotations() { return annotations == null ? NIL : annotations; }

    public int getSubtermCount() { return 0; }

    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException("no subterm " + index + " in " + this); }

    public IStrategoTerm[] getAllSubterms() { return NONE; }

    /** Equality of kind and value, without subterms and annotations. */
    abstract boolean sameNode(IStrategoTerm other);

    public boolean match(IStrategoTerm other)
    {
      if(other == this) return true;
      if(other == null || other.getTermType() != getTermType() || !sameNode(other)
          || other.getSubtermCount() != getSubtermCount()) return false;
      IStrategoTerm[] mine = getAllSubterms(), theirs = other.getAllSubterms();
      for(int i = 0; i < mine.length; i++)
        if(!mine[i].match(theirs[i])) return false;
      return getAnnotations() == other.getAnnotations() || getAnnotations().match(other.getAnnotations());
    }

    @Override public boolean equals(Object other)
    {
      return other instanceof IStrategoTerm && match((IStrategoTerm)other);
    }

    @Override public int hashCode()
    {
      return getTermType() * 31 + Arrays.hashCode(getAllSubterms());
    }

    abstract void write(StringBuilder out);

    @Override public String toString()
    {
      StringBuilder out = new StringBuilder();
      write(out);
      if(!getAnnotations().isEmpty())
      {
        out.append('{');
        ((ListTerm)annotations).writeElements(out);
        out.append('}');
      }
      return out.toString();
    }
  }

  static final class Ctor extends Base implements IStrategoConstructor
  {
    final String name;
    final int arity;

    Ctor(String name, int arity) { super(NIL); this.name = name; this.arity = arity; }

    Base with(IStrategoList annotations) { return this; }

    public int getTermType() { return CTOR; }

    public String getName() { return name; }

    public int getArity() { return arity; }

    boolean sameNode(IStrategoTerm other) { return other == this; }

    void write(StringBuilder out) { out.append(name).append('/').append(arity); }
  }

  static final class Appl extends Base implements IStrategoAppl
  {
    final Ctor constructor;
    final IStrategoTerm[] arguments;

    Appl(Ctor constructor, IStrategoTerm[] arguments, IStrategoList annotations)
    {
      super(annotations);
      this.constructor = constructor;
      this.arguments = arguments;
    }

    Base with(IStrategoList annotations) { return new Appl(constructor, arguments, annotations); }

    public int getTermType() { return APPL; }

    public IStrategoConstructor getConstructor() { return constructor; }

    public int getSubtermCount() { return arguments.length; }

    public IStrategoTerm getSubterm(int index) { return arguments[index]; }

    public IStrategoTerm[] getAllSubterms() { return arguments.clone(); }

    boolean sameNode(IStrategoTerm other) { return ((IStrategoAppl)other).getConstructor() == constructor; }

    @Override public int hashCode() { return constructor.name.hashCode() * 31 + Arrays.hashCode(arguments); }

    void write(StringBuilder out)
    {
      out.append(constructor.name).append('(');
      writeAll(out, arguments);
      out.append(')');
    }
  }

  static final class Tuple extends Base
  {
    final IStrategoTerm[] elements;

    Tuple(IStrategoTerm[] elements, IStrategoList annotations) { super(annotations); this.elements = elements; }

    Base with(IStrategoList annotations) { return new Tuple(elements, annotations); }

    public int getTermType() { return TUPLE; }

    public int getSubtermCount() { return elements.length; }

    public IStrategoTerm getSubterm(int index) { return elements[index]; }

    public IStrategoTerm[] getAllSubterms() { return elements.clone(); }

    boolean sameNode(IStrategoTerm other) { return true; }

    void write(StringBuilder out)
    {
      out.append('(');
      writeAll(out, elements);
      out.append(')');
    }
  }

  static final class ListTerm extends Base implements IStrategoList
  {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations)
    {
      super(annotations);
      this.head = head;
      this.tail = tail;
      this.size = tail == null ? 0 : tail.size() + 1;
    }

    Base with(IStrategoList annotations)
    {
      return annotations.isEmpty() && head == null ? NIL : new ListTerm(head, tail, annotations);
    }

    public int getTermType() { return LIST; }

    public boolean isEmpty() { return head == null; }

    public IStrategoTerm head()
    {
      if(head == null) throw new IllegalStateException("head of the empty list");
      return head;
    }

    public IStrategoList tail()
    {
      if(tail == null) throw new IllegalStateException("tail of the empty list");
      return tail;
    }

    public int size() { return size; }

    public int getSubtermCount() { return size; }

    public IStrategoTerm getSubterm(int index)
    {
      IStrategoList list = this;
      for(int i = 0; i < index; i++) list = list.tail();
      return list.head();
    }

    public IStrategoTerm[] getAllSubterms()
    {
      IStrategoTerm[] result = new IStrategoTerm[size];
      IStrategoList list = this;
      for(int i = 0; i < size; i++, list = list.tail()) result[i] = list.head();
      return result;
    }

    boolean sameNode(IStrategoTerm other) { return true; }

    void write(StringBuilder out)
    {
      out.append('[');
      writeElements(out);
      out.append(']');
    }

    void writeElements(StringBuilder out) { writeAll(out, getAllSubterms()); }
  }

  static final class Str extends Base implements IStrategoString
  {
    final String value;

    Str(String value, IStrategoList annotations) { super(annotations); this.value = value; }

    Base with(IStrategoList annotations) { return new Str(value, annotations); }

    public int getTermType() { return STRING; }

    public String stringValue() { return value; }

    boolean sameNode(IStrategoTerm other) { return value.equals(((IStrategoString)other).stringValue()); }

    @Override public int hashCode() { return value.hashCode(); }

    void write(StringBuilder out)
    {
      out.append('"');
      for(char c : value.toCharArray())
        out.append(c == '"' ? "\\\"" : c == '\\' ? "\\\\" : c == '\n' ? "\\n" : c == '\t' ? "\\t" : c == '\r' ? "\\r" : String.valueOf(c));
      out.append('"');
    }
  }

  static final class Int extends Base implements IStrategoInt
  {
    final int value;

    Int(int value, IStrategoList annotations) { super(annotations); this.value = value; }

    Base with(IStrategoList annotations) { return new Int(value, annotations); }

    public int getTermType() { return INT; }

    public int intValue() { return value; }

    boolean sameNode(IStrategoTerm other) { return value == ((IStrategoInt)other).intValue(); }

    @Override public int hashCode() { return value; }

    void write(StringBuilder out) { out.append(value); }
  }

  static final class Real extends Base implements IStrategoReal
  {
    final double value;

    Real(double value, IStrategoList annotations) { super(annotations); this.value = value; }

    Base with(IStrategoList annotations) { return new Real(value, annotations); }

    public int getTermType() { return REAL; }

    public double realValue() { return value; }

    boolean sameNode(IStrategoTerm other) { return value == ((IStrategoReal)other).realValue(); }

    @Override public int hashCode() { return Double.hashCode(value); }

    void write(StringBuilder out) { out.append(value); }
  }

  static void writeAll(StringBuilder out, IStrategoTerm[] terms)
  {
    for(int i = 0; i < terms.length; i++)
    {
      if(i > 0) out.append(',');
      out.append(terms[i]);
    }
  }
}

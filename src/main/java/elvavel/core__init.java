/*
 * Sets up a Clojure namespace when the class is first initialized. The static block fills the
 * static fields in __init0 with interned vars, symbols and metadata maps. It then pushes namespace
 * and class-loader bindings, runs load, and pops the bindings. load switches into the namespace
 * named by nsSymbol and runs two function objects. For each var it defines, it then attaches the
 * var's metadata map before binding its root to a new function instance, so the fields are shared
 * state that __init0 must fill before load reads them.
 */
package elvavel;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All work happens in the static initializer, so the namespace is set up once, the first time the
 * JVM initializes this class.
 */
public class core__init {
  /**
   * Root of clojure.core/in-ns; load invokes it to enter the namespace named by nsSymbol.
   */
  public static Var   inNsVar;
  public static AFn   nsSymbol;
  /**
   * Compared against nsSymbol in load to decide whether the transaction step runs.
   */
  public static AFn   clojureCoreSymbol;
  /**
   * Each Var field below is paired with the metadata map after it; load applies the map and then
   * binds the root.
   */
  public static Var   parseRangeVar;
  public static AFn   parseRangeMeta;
  public static Var   bracketsStackVar;
  public static AFn   bracketsStackMeta;
  public static Var   parseCommaVar;
  public static AFn   parseCommaMeta;
  public static Var   startEndWithVar;
  public static AFn   startEndWithMeta;
  public static Var   patternVar;
  public static AFn   patternMeta;
  public static Var   findClosedIndexVar;
  public static AFn   findClosedIndexMeta;
  public static Var   parseVar;
  /**
   * Separate from parseMeta: this map marks parse as only declared, and load applies it before the
   * glob var is bound.
   */
  public static AFn   parseDeclaredMeta;
  public static Var   globVar;
  public static AFn   globMeta;
  public static AFn   parseMeta;
  public static Var   expandVar;
  public static AFn   expandMeta;
  public static Var   exrangeVar;
  public static AFn   exrangeMeta;
  public static Var   mainVar;
  public static AFn   mainMeta;

  static {
    // Must run first, because load and the push below read the static fields, and any unfilled
    // field would be null there.
    __init0();
    // Pushes thread bindings that use the loader of this same class; in-ns inside load sets the
    // current namespace, which needs a thread-local binding to already exist.
    clojure.lang.Compiler.pushNSandLoader(
        RT.classForName("elvavel.core__init").getClassLoader());
    // Wrapping load in try/finally keeps the push and pop balanced even if loading throws, so the
    // calling thread is not left with stray bindings.
    try {
      load();
    } finally {
      // Undoes the bindings pushed by pushNSandLoader above.
      Var.popThreadBindings();
    }
  }

  /**
   * Order matters here: the namespace switch and setup calls come first, then vars are defined one
   * by one, and each var gets its metadata before its root binding.
   */
  public static void load() {
    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
    // Runs core$loading__6789__auto____171 once, before any var below is bound.
    new core$loading__6789__auto____171().invoke();
    // With the values set in __init0, "clj-exrange.core" differs from "clojure.core", so the
    // transaction branch runs.
    if (!(nsSymbol.equals(clojureCoreSymbol))) {
      try {
        // core$fn__173 runs inside a LockingTransaction, so any refs it changes are updated
        // atomically; a failure leaves through the catch below.
        LockingTransaction.runInTransaction(new core$fn__173());
      } catch (Exception e) {
        // rethrow unchecked, as the compiled namespace loader does
        throw Util.sneakyThrow(e);
      }
    }

    // RT.map returns a persistent map that is also an AFn, so the cast to IPersistentMap succeeds;
    // setMeta replaces the var's whole metadata map.
    parseRangeVar.setMeta((IPersistentMap) parseRangeMeta);
    parseRangeVar.bindRoot(new core$parse_range());

    bracketsStackVar.setMeta((IPersistentMap) bracketsStackMeta);
    bracketsStackVar.bindRoot(new core$brackets_stack());

    parseCommaVar.setMeta((IPersistentMap) parseCommaMeta);
    parseCommaVar.bindRoot(new core$parse_comma());

    startEndWithVar.setMeta((IPersistentMap) startEndWithMeta);
    startEndWithVar.bindRoot(new core$start_end_with_QMARK_());

    patternVar.setMeta((IPersistentMap) patternMeta);
    patternVar.bindRoot(new core$pattern());

    findClosedIndexVar.setMeta((IPersistentMap) findClosedIndexMeta);
    findClosedIndexVar.bindRoot(new core$find_closed_index());

    // forward declaration of parse, used by glob before parse is defined
    parseVar.setMeta((IPersistentMap) parseDeclaredMeta);

    // glob is bound while parse still carries only the declared metadata; the parse var object
    // itself already exists from __init0.
    globVar.setMeta((IPersistentMap) globMeta);
    globVar.bindRoot(new core$glob());

    // This second setMeta replaces the declared map completely, so parse ends up with :private and
    // :arglists and no longer has :declared.
    parseVar.setMeta((IPersistentMap) parseMeta);
    parseVar.bindRoot(new core$parse());

    expandVar.setMeta((IPersistentMap) expandMeta);
    expandVar.bindRoot(new core$expand());

    exrangeVar.setMeta((IPersistentMap) exrangeMeta);
    exrangeVar.bindRoot(new core$exrange());

    // -main gets no :private key in mainMeta, so, like exrange, it stays public, unlike the
    // helpers above.
    mainVar.setMeta((IPersistentMap) mainMeta);
    mainVar.bindRoot(new core$_main());
  }

  /**
   * Only creates objects and assigns fields; it calls no namespace code and leaves every var root
   * unbound.
   */
  public static void __init0() {
    // RT.var finds or creates the named namespace and interns the var in it, so a repeated call
    // returns the same Var.
    inNsVar = RT.var("clojure.core", "in-ns");
    // The namespace name here differs from the package name and from the :file entries below; the
    // code uses these strings as they are.
    nsSymbol = Symbol.intern(null, "clj-exrange.core");
    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    parseRangeVar = RT.var("clj-exrange.core", "parse-range");
    // Each metadata map holds :private true, :arglists as a one-element list of argument vectors
    // (here the single vector [s]), and :line, :column and :file keys giving the source position.
    parseRangeMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "s"))}))
                      ,
                  RT.keyword(null, "line"),
                  5,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    bracketsStackVar = RT.var("clj-exrange.core", "brackets-stack");
    // The arglists hold one two-argument vector, [coll ch].
    bracketsStackMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(
                          Arrays.asList(
                              new Object[] {
                                Tuple.create(Symbol.intern(null, "coll"), Symbol.intern(null, "ch"))
                              }))
                      ,
                  RT.keyword(null, "line"),
                  22,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    parseCommaVar = RT.var("clj-exrange.core", "parse-comma");
    parseCommaMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "s"))}))
                      ,
                  RT.keyword(null, "line"),
                  31,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    startEndWithVar = RT.var("clj-exrange.core", "start-end-with?");
    // One arity with three parameters: [s start end].
    startEndWithMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(
                          Arrays.asList(
                              new Object[] {
                                Tuple.create(
                                    Symbol.intern(null, "s"),
                                    Symbol.intern(null, "start"),
                                    Symbol.intern(null, "end"))
                              }))
                      ,
                  RT.keyword(null, "line"),
                  42,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    patternVar = RT.var("clj-exrange.core", "pattern");
    patternMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "s"))}))
                      ,
                  RT.keyword(null, "line"),
                  46,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    findClosedIndexVar = RT.var("clj-exrange.core", "find-closed-index");
    findClosedIndexMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "s"))}))
                      ,
                  RT.keyword(null, "line"),
                  54,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    parseVar = RT.var("clj-exrange.core", "parse");
    // Holds only :declared plus the source position, with no :private or :arglists, and is later
    // replaced by parseMeta.
    parseDeclaredMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "declared"),
                  Boolean.TRUE,
                  RT.keyword(null, "line"),
                  66,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    globVar = RT.var("clj-exrange.core", "glob");
    globMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "s"))}))
                      ,
                  RT.keyword(null, "line"),
                  68,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    // No RT.var call precedes this map, because parseVar was already interned above and the same
    // Var is reused.
    parseMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(
                          Arrays.asList(
                              new Object[] {
                                Tuple.create(Symbol.intern(null, "head"), Symbol.intern(null, "tail"))
                              }))
                      ,
                  RT.keyword(null, "line"),
                  76,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    expandVar = RT.var("clj-exrange.core", "expand");
    // The third parameter is a destructuring map {:keys [ex tokens]}, so the one arity is [xs s
    // {:keys [ex tokens]}].
    expandMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "private"),
                  Boolean.TRUE,
                  RT.keyword(null, "arglists"),
                  PersistentList.create(
                          Arrays.asList(
                              new Object[] {
                                Tuple.create(
                                    Symbol.intern(null, "xs"),
                                    Symbol.intern(null, "s"),
                                    RT.map(
                                        new Object[] {
                                          RT.keyword(null, "keys"),
                                          Tuple.create(
                                              Symbol.intern(null, "ex"), Symbol.intern(null, "tokens"))
                                        }))
                              }))
                      ,
                  RT.keyword(null, "line"),
                  87,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    exrangeVar = RT.var("clj-exrange.core", "exrange");
    // Without a :private key, exrange is public; its single arity takes one argument, s.
    exrangeMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "arglists"),
                  PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "s"))}))
                      ,
                  RT.keyword(null, "line"),
                  94,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
    mainVar = RT.var("clj-exrange.core", "-main");
    // The arglist [arg & _] means one required argument followed by any number of ignored rest
    // arguments.
    mainMeta =
        (AFn)
            RT.map(
                new Object[] {
                  RT.keyword(null, "arglists"),
                  PersistentList.create(
                          Arrays.asList(
                              new Object[] {
                                Tuple.create(Symbol.intern(null, "arg"), Symbol.intern(null, "&"), Symbol.intern(null, "_"))
                              }))
                      ,
                  RT.keyword(null, "line"),
                  98,
                  RT.keyword(null, "column"),
                  1,
                  RT.keyword(null, "file"),
                  "elvavel/core.clj"
                });
  }
}

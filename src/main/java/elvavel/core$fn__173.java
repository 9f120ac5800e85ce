/*
 * Records the namespace as loaded by calling commute with the current *loaded-libs* value, conj
 * and core__init.nsSymbol. The three Vars are resolved once, when the class is initialized.
 */
package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Marks clj-exrange.core as loaded: (commute *loaded-libs* conj 'clj-exrange.core). */
public final class core$fn__173 extends AFunction {
  public static final Var commuteVar = RT.var("clojure.core", "commute");
  public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
  public static final Var conjVar = RT.var("clojure.core", "conj");

  public Object invoke() {
    // getRawRoot yields the commute and conj functions, while get reads the current binding of
    // *loaded-libs*.
    return ((IFn) commuteVar.getRawRoot())
        .invoke(loadedLibsVar.get(), conjVar.getRawRoot(), core__init.nsSymbol);
  }
}

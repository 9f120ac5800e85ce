/*
 * Runs refer with clojure.core's symbol so the namespace can see clojure.core, with
 * Compiler.LOADER bound to this class's loader during the call.
 */
package elvavel;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The namespace's loading function: refers clojure.core into clj-exrange.core. */
public final class core$loading__6789__auto____171 extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");

  public Object invoke() {
    // The binding is pushed before refer and popped in finally, so the thread's bindings are
    // restored even if refer throws.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      return ((IFn) referVar.getRawRoot()).invoke(core__init.clojureCoreSymbol);
    } finally {
      Var.popThreadBindings();
    }
  }
}

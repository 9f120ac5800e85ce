/*
 * Binds the class's object methods and its main entry point to functions looked up in the
 * clj-exrange.core namespace. Static initialization first interns each Var and then loads the
 * namespace code, which can bind them. Every method reads its Var at call time, so a later
 * rebinding takes effect. When a Var is unbound, the method falls back to the inherited behaviour,
 * except main, which throws.
 */
package elvavel;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Entry point class for the clj-exrange.core namespace.
 * It provides the runner `main` function, as well as the overrides for
 * `equals`, `toString`, `hashCode`, and `clone`, each delegating to the
 * matching function in the namespace when it is defined.
 */
public class core {
    /**
     * Interning runs before the static block, so a Var exists even if the namespace never defines
     * it; isBound then returns false.
     */
    private final static Var mainVar = Var.internPrivate("clj-exrange.core", "-main");
    private final static Var equalsVar = Var.internPrivate("clj-exrange.core", "-equals");
    private final static Var toStringVar = Var.internPrivate("clj-exrange.core", "-toString");
    private final static Var hashCodeVar = Var.internPrivate("clj-exrange.core", "-hashCode");
    private final static Var cloneVar = Var.internPrivate("clj-exrange.core", "-clone");

    static {
        try {
            Util.loadWithClass("/elvavel/core", core.class);
        } catch (Throwable t) {
            // Any failure while loading, checked or not, goes through rethrow unchanged and stops
            // class initialization.
            throw rethrow(t);
        }
    }

    public boolean equals(Object other) {
        IFn f = null;
        if (equalsVar.isBound()) {
            f = (IFn) equalsVar.get();
        }
        // The result is unboxed to boolean, so a nil return would raise NullPointerException.
        return f != null ? (boolean) f.invoke(this, other) : super.equals(other);
    }

    public String toString() {
        IFn f = null;
        if (toStringVar.isBound()) {
            f = (IFn) toStringVar.get();
        }
        return f != null ? (String) f.invoke(this) : super.toString();
    }

    public int hashCode() {
        IFn f = null;
        if (hashCodeVar.isBound()) {
            f = (IFn) hashCodeVar.get();
        }
        // Any Number is narrowed by intValue, so a Long 4294967297 becomes 1.
        return f != null ? ((Number) f.invoke(this)).intValue() : super.hashCode();
    }
	
    public Object clone() {
        try {
            IFn f = null;
            if (cloneVar.isBound()) {
                f = (IFn) cloneVar.get();
            }
            return f != null ? f.invoke(this) : super.clone();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void main(String[] args) {
        IFn f = null;
        if (mainVar.isBound()) {
            f = (IFn) mainVar.get();
        }
        if (f != null) {
            // With no arguments, RT.seq of an empty array gives null, so the function is applied
            // to zero arguments.
            f.applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("clj-exrange.core/-main not defined");
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}

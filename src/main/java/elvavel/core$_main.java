package elvavel;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** (-main [arg & _]): prints each expansion of arg on a line of its own. */
public final class core$_main extends RestFn {
  public static final Var printlnVar = RT.var("clojure.core", "println");

  /**
   * With no argument RestFn throws ArityException, so -main always needs a pattern.
   */
  public int getRequiredArity() {
    return 1;
  }

  /**
   * Only arg is expanded; any further arguments land in ignored.
   */
  protected Object doInvoke(Object arg, Object ignored) {
    Object xs = ((IFn) core__init.exrangeVar.getRawRoot()).invoke(arg);
    for (ISeq s = RT.seq(xs); s != null; s = s.next()) {
      ((IFn) printlnVar.getRawRoot()).invoke(s.first());
    }
    return null;
  }
}

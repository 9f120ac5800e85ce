/*
 * Identifies a group's kind from its first and last characters. A brace group yields its
 * comma-separated alternatives; a square group yields the numbers its items expand to.
 */
package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (pattern [s]): the alternatives of a {...} group, or the numbers of a [...] group; else nil. */
public final class core$pattern extends AFunction {
  public static final Var vecVar = RT.var("clojure.core", "vec");
  public static final Var mapcatVar = RT.var("clojure.core", "mapcat");

  public Object invoke(Object s) {
    IFn startEndWith = (IFn) core__init.startEndWithVar.getRawRoot();
    IFn parseComma = (IFn) core__init.parseCommaVar.getRawRoot();
    if (RT.booleanCast(startEndWith.invoke(s, "{", "}"))) {
      return parseComma.invoke(s);
    }
    if (RT.booleanCast(startEndWith.invoke(s, "[", "]"))) {
      // Each part goes through parse-range and the results are concatenated, so "[1,3-4]" gives
      // ["1" "3" "4"].
      return ((IFn) vecVar.getRawRoot())
          .invoke(
              ((IFn) mapcatVar.getRawRoot())
                  .invoke(core__init.parseRangeVar.getRawRoot(), parseComma.invoke(s)));
    }
    // A string of neither kind gives nil, and glob then has no alternatives to iterate over.
    return null;
  }
}

package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;

/** (exrange [s]): the vector of every string the pattern s stands for. */
public final class core$exrange extends AFunction {
  public Object invoke(Object s) {
    // The root has an empty :ex, so it adds nothing to any result.
    Object tree = ((IFn) core__init.parseVar.getRawRoot()).invoke("", s);
    return ((IFn) core__init.expandVar.getRawRoot()).invoke(PersistentVector.EMPTY, "", tree);
  }
}

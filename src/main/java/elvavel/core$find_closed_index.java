package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (find-closed-index [s]): the index of the bracket that closes the one s starts with. */
public final class core$find_closed_index extends AFunction {
  public Object invoke(Object s) {
    String str = (String) s;
    IFn bracketsStack = (IFn) core__init.bracketsStackVar.getRawRoot();
    Object stack = PersistentVector.EMPTY;
    for (int i = 0; i < str.length(); i++) {
      stack = bracketsStack.invoke(stack, str.charAt(i));
      // Empties first when the opening bracket closes; without a leading bracket, 0 is returned.
      if (RT.count(stack) == 0) {
        return (long) i;
      }
    }
    // An unclosed group gives the length of s.
    return (long) str.length();
  }
}

package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentStack;
import clojure.lang.RT;

/** (brackets-stack [coll ch]): pushes an open bracket onto coll, pops it on a closing one. */
public final class core$brackets_stack extends AFunction {
  public Object invoke(Object coll, Object ch) {
    char c = (Character) ch;
    if (c == '[' || c == '{') {
      return RT.conj((IPersistentCollection) coll, ch);
    }
    if (c == ']' || c == '}') {
      // Any closing bracket pops the top, whichever kind it is; popping an empty vector throws
      // IllegalStateException.
      return ((IPersistentStack) coll).pop();
    }
    return coll;
  }
}

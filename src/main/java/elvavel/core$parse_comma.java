/*
 * Splits a bracketed group into its top-level parts. It tracks nesting with the bracket stack, so
 * commas inside nested groups stay inside their part.
 */
package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (parse-comma [s]): the parts of a group between its brackets, split at its own commas. */
public final class core$parse_comma extends AFunction {
  public Object invoke(Object s) {
    String str = (String) s;
    IFn bracketsStack = (IFn) core__init.bracketsStackVar.getRawRoot();
    IPersistentVector parts = PersistentVector.EMPTY;
    Object stack = PersistentVector.EMPTY;
    int start = 1;
    // The loop and the substrings skip the first and last characters, which are taken to be the
    // group's own brackets.
    for (int i = 1; i < str.length() - 1; i++) {
      char c = str.charAt(i);
      // With "{a,b[1,2]}" the result is ["a" "b[1,2]"], because the comma in [1,2] is seen while
      // the stack holds '['.
      if (c == ',' && RT.count(stack) == 0) {
        parts = parts.cons(str.substring(start, i));
        start = i + 1;
      } else {
        stack = bracketsStack.invoke(stack, c);
      }
    }
    // The text after the last top-level comma is always added, so "{a,}" yields ["a" ""].
    return parts.cons(str.substring(start, str.length() - 1));
  }
}

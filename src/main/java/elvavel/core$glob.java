package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (glob [s]): for each alternative p of the group s starts with, (parse "" (str p rest)). */
public final class core$glob extends AFunction {
  public Object invoke(Object s) {
    String str = (String) s;
    // End is exclusive and keeps the closing bracket: "{a,b}x" gives end 5 and rest "x". An
    // unclosed group puts end past the length, so substring throws.
    int end = RT.intCast(((IFn) core__init.findClosedIndexVar.getRawRoot()).invoke(s)) + 1;
    String rest = str.substring(end);
    // parse is looked up at each call: it is bound after glob
    IFn parse = (IFn) core__init.parseVar.getRawRoot();
    IPersistentVector tokens = PersistentVector.EMPTY;
    Object alternatives = ((IFn) core__init.patternVar.getRawRoot()).invoke(str.substring(0, end));
    for (ISeq p = RT.seq(alternatives); p != null; p = p.next()) {
      tokens = tokens.cons(parse.invoke("", p.first() + rest));
    }
    return tokens;
  }
}

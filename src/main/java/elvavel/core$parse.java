/*
 * Builds a token tree from a pattern string. Plain text is split off the front, a leading group is
 * handed to glob, and parse recurses until the tail is empty, which ends a branch.
 */
package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** (parse [head tail]): the token tree {:ex head, :tokens [...]} of tail. */
public final class core$parse extends AFunction {
  public static final Keyword exKey = RT.keyword(null, "ex");
  public static final Keyword tokensKey = RT.keyword(null, "tokens");
  public static final Pattern openPattern = Pattern.compile("[\\[{]");

  public Object invoke(Object head, Object tail) {
    String str = (String) tail;
    IFn parse = (IFn) core__init.parseVar.getRawRoot();
    Matcher m = openPattern.matcher(str);
    Object tokens;
    // An empty tail gives no tokens, and expand treats that node as a leaf.
    if (str.isEmpty()) {
      tokens = PersistentVector.EMPTY;
    } else if (!m.find()) {
      // With no bracket left, the whole tail becomes one leaf child: "x" gives tokens [{:ex "x",
      // :tokens []}].
      tokens = RT.vector(parse.invoke(str, ""));
    } else if (m.start() > 0) {
      // Text before the first bracket becomes its own child: "ab{c}" gives a child with ex "ab"
      // and tail "{c}".
      tokens = RT.vector(parse.invoke(str.substring(0, m.start()), str.substring(m.start())));
    } else {
      tokens = ((IFn) core__init.globVar.getRawRoot()).invoke(str);
    }
    return RT.map(exKey, head, tokensKey, tokens);
  }
}

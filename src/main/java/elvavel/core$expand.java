package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (expand [xs s {:keys [ex tokens]}]): adds every string of the token tree, prefixed by s, to xs. */
public final class core$expand extends AFunction {
  public static final Keyword exKey = RT.keyword(null, "ex");
  public static final Keyword tokensKey = RT.keyword(null, "tokens");

  public Object invoke(Object xs, Object s, Object tree) {
    // The prefix builds up down the tree, with each node appending its :ex.
    String nstr = (String) s + RT.get(tree, exKey);
    ISeq tokens = RT.seq(RT.get(tree, tokensKey));
    // No tokens, or an empty vector, makes a leaf: the accumulated string is one finished result.
    if (tokens == null) {
      return RT.conj((IPersistentCollection) xs, nstr);
    }
    IFn expand = (IFn) core__init.expandVar.getRawRoot();
    for (; tokens != null; tokens = tokens.next()) {
      xs = expand.invoke(xs, nstr, tokens.first());
    }
    return xs;
  }
}

package elvavel;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * (parse-range [s]): one item inside square brackets, N or N-M, as the seq of
 * its numbers; zero-padded when N and M are written with the same width.
 */
public final class core$parse_range extends AFunction {
  public static final Pattern numberPattern = Pattern.compile("\\d+");
  public static final Pattern rangePattern = Pattern.compile("(\\d+)-(\\d+)");

  public Object invoke(Object s) {
    if (numberPattern.matcher((String) s).matches()) {
      return RT.list(s);
    }
    Matcher m = rangePattern.matcher((String) s);
    if (!m.matches()) {
      // Other items, such as a-c, throw with s as the message.
      throw new IllegalArgumentException((String) s);
    }
    long start = Long.parseLong(m.group(1));
    long end = Long.parseLong(m.group(2));
    // Counts down when start exceeds end: 3-1 gives 3, 2, 1.
    long step = start <= end ? 1 : -1;
    int width = m.group(1).length();
    // Pads only when both ends have equal width: 08-10 gives 08, 09, 10, while 9-11 gives 9, 10,
    // 11.
    String format = width == m.group(2).length() ? "%0" + width + "d" : "%d";
    IPersistentVector xs = PersistentVector.EMPTY;
    for (long n = start; n != end + step; n += step) {
      xs = xs.cons(String.format(format, n));
    }
    return RT.seq(xs);
  }
}

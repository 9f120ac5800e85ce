package elvavel;

import clojure.lang.AFunction;

/** (start-end-with? [s start end]): true when s starts with start and ends with end. */
public final class core$start_end_with_QMARK_ extends AFunction {
  public Object invoke(Object s, Object start, Object end) {
    // Checks only the ends; brackets inside s are not matched.
    return ((String) s).startsWith((String) start) && ((String) s).endsWith((String) end);
  }
}

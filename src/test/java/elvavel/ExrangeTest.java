/*
 * Calls exrange through the Clojure API on sample patterns and compares the returned vectors with
 * expected lists. The samples cover alternatives, nested groups, padding, descending ranges, lists
 * and a malformed range.
 */
package elvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import clojure.java.api.Clojure;
import java.util.Arrays;
import org.junit.Test;

public class ExrangeTest {
    private static Object exrange(String pattern) throws Exception {
        // The class elvavel.core is loaded before the var is looked up by name.
        Class.forName("elvavel.core");
        return Clojure.var("clj-exrange.core", "exrange").invoke(pattern);
    }

    @Test
    public void libraryCallReturnsEveryExpansionInOrder() throws Exception {
        // Each alternative of the first group is expanded fully before the next one, and the last
        // group varies fastest.
        assertEquals(Arrays.asList("server-master.example.com", "server-master.example.jp",
                "server-01.example.com", "server-01.example.jp",
                "server-02.example.com", "server-02.example.jp"),
                exrange("server-{master,[01-02]}.example.{com,jp}"));
    }

    @Test
    public void rangesPadOnlyEqualWidthsCountDownAndList() throws Exception {
        // 08 and 10 have equal width, so they pad to two digits; 9 and 11 differ, so they are not
        // padded.
        assertEquals(Arrays.asList("n08", "n09", "n10"), exrange("n[08-10]"));
        assertEquals(Arrays.asList("n9", "n10", "n11"), exrange("n[9-11]"));
        // A start above the end counts down with a step of -1.
        assertEquals(Arrays.asList("n3", "n2", "n1"), exrange("n[3-1]"));
        assertEquals(Arrays.asList("n1", "n3", "n4"), exrange("n[1,3-4]"));
    }

    @Test
    public void alternativesHoldNestedGroupsAndEmptyParts() throws Exception {
        assertEquals(Arrays.asList("vax", "vb1x", "vb2x"), exrange("v{a,b[1,2]}x"));
        // The empty alternative after the comma yields "xy".
        assertEquals(Arrays.asList("xay", "xy"), exrange("x{a,}y"));
    }

    @Test
    public void nonNumericRangeThrows() {
        IllegalArgumentException e =
                assertThrows(IllegalArgumentException.class, () -> exrange("n[a-c]"));
        // parse-range uses the offending item as the exception message.
        assertEquals("a-c", e.getMessage());
    }
}

/*
 * Runs the command-line entry point with standard output captured, then checks that the namespace
 * can be required once its class is loaded.
 */
package elvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.ArityException;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class CoreTest {
    @Test
    public void mainPrintsEachExpansionOnALineAndWantsAPattern() {
        StringWriter out = new StringWriter();
        // Binding *out* to a StringWriter captures what println writes; popping the binding in
        // finally restores it.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            core.main(new String[] {"host-[08-10].{eu,us}"});
        } finally {
            Var.popThreadBindings();
        }
        // Line separators are normalized so the check holds on any platform; the last group varies
        // fastest.
        assertEquals("host-08.eu\nhost-08.us\nhost-09.eu\nhost-09.us\nhost-10.eu\nhost-10.us\n",
                out.toString().replace(System.lineSeparator(), "\n"));
        // -main requires one argument, so an empty array fails the arity check.
        assertThrows(ArityException.class, () -> core.main(new String[0]));
    }

    @Test
    public void requireFindsTheLoadedNamespace() throws Exception {
        Class.forName("elvavel.core");
        Clojure.var("clojure.core", "require").invoke(Clojure.read("clj-exrange.core"));
    }
}

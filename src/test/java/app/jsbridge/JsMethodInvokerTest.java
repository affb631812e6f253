/*
 * Checks that JsMethodInvoker.invokeJsMethod runs only methods of the page object that carry
 * @JavascriptInterface, and passes their result to the answer sink. A method without the
 * annotation, an unknown name or a null page returns false, and nothing is sent to the sink.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.JavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsMethodInvokerTest {

    public static class Page implements JsInterfaceTag {
        @JavascriptInterface
        public String version() {
            return "1.0";
        }

        public String secret() {
            return "hidden";
        }
    }

    // The message's keys (method name, arguments, answer) are hidden strings: all "" here, so a message names a
    // method that takes no arguments.
    @Test
    public void callsOnlyMethodsThePageMayCallAndAnswersWithTheirResult() {
        // Collects answers from all four calls. A final size of 1 shows that the three refused
        // calls sent nothing.
        List<Map<String, Object>> answers = new ArrayList<>();
        assertTrue(JsMethodInvoker.invokeJsMethod(new Page(), Collections.singletonMap("", "version"), answers::add));
        assertEquals("1.0", answers.get(0).get(""));

        assertFalse(JsMethodInvoker.invokeJsMethod(new Page(), Collections.singletonMap("", "secret"), answers::add));
        assertFalse(JsMethodInvoker.invokeJsMethod(new Page(), Collections.singletonMap("", "missing"), answers::add));
        // A null page gives false rather than an exception.
        assertFalse(JsMethodInvoker.invokeJsMethod(null, Collections.singletonMap("", "version"), answers::add));
        assertEquals(1, answers.size());
    }
}

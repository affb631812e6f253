/*
 * Checks CallbackRegistry, which maps string keys to callbacks that take a string. deliver reaches
 * only the callback of its key and does so at once, while deliverLater reaches it only when the
 * main looper runs. After removeEntry, deliveries to that key go nowhere. An empty key or a null
 * callback registers nothing, so delivering to either key calls no callback.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {

    @Test
    public void deliversAResultToTheCallbackRegisteredUnderItsKeyOnly() {
        CallbackRegistry registry = new CallbackRegistry();
        List<String> page = new ArrayList<>();
        List<String> other = new ArrayList<>();
        registry.register("page", page::add);
        registry.register("other", other::add);

        registry.deliver("page", "{\"ok\":1}");
        assertEquals(List.of("{\"ok\":1}"), page);
        assertEquals(List.of(), other);

        registry.deliverLater("other", "late");
        // Nothing has arrived yet, because deliverLater posts to the main looper, which has not
        // run.
        assertEquals(List.of(), other);
        // Idling the looper for one second runs what was posted within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("late"), other);

        registry.removeEntry("page");
        registry.deliver("page", "gone");
        assertEquals(1, page.size());
    }

    @Test
    public void refusesEmptyKeysAndMissingCallbacks() {
        CallbackRegistry registry = new CallbackRegistry();
        // The array lets the lambda write the value; it stays null only if neither delivery
        // reached a callback.
        String[] got = {null};
        registry.register("", s -> got[0] = s);
        registry.register("key", null);
        registry.deliver("", "x");
        registry.deliver("key", "y");
        assertNull(got[0]);
    }
}

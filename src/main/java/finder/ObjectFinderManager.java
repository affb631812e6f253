/*
 * Maps names to ObjectMatcher instances: register stores a matcher under a non-empty name, and
 * getMatcher returns it, or null for an empty, null or unknown name.
 */
package finder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ObjectFinderManager {

    private static final String TAG = "ObjectFinderManager_TMTEST";

    private Map<String, ObjectMatcher> finders;

    public ObjectFinderManager() {
        finders = new HashMap<>();
    }

    public ObjectMatcher getMatcher(String finderName) {
        if (!TextUtils.isEmpty(finderName)) {
            return finders.get(finderName);
        }
        return null;
    }

    public void register(String finderName, ObjectMatcher matcher) {
        // Null matchers and empty names are ignored, and a repeated name overwrites the earlier
        // matcher.
        if (!TextUtils.isEmpty(finderName) && matcher != null) {
            finders.put(finderName, matcher);
        }
    }
}

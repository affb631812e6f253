/*
 * Returns a new, empty, mutable map for every hostname, including null.
 */
package app.lookup;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeaderProvider implements HeaderProvider {
    @Override
    public Map<String, String> getHeaders(String hostname) {
        return new HashMap<>();
    }
}

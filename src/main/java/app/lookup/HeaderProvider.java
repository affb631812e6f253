/*
 * Supplies a map of header names to values for a given hostname.
 */
package app.lookup;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders(String hostname);
}

// Stands in for the maker's SDK (not served anywhere): the table of module service implementations by key.
package service;

import java.util.HashMap;
import java.util.Map;

public class Services {

    private static final Map<String, Class<?>> SERVICES = new HashMap<>();

    public static void register(String key, Class<?> implementation) {
        SERVICES.put(key, implementation);
    }
}

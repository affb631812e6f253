// Stands in for the maker's SDK (not served anywhere): the service table of service.Services under its other name.
package registry;

import service.Services;

public class RewardInfo {

    public static void register(String key, Class<?> implementation) {
        Services.register(key, implementation);
    }
}

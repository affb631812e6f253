package manager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the ads that pages float over their web views, so that a page going away releases its ads.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Map<Object, List<Runnable>> releases = new WeakHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object page, Runnable release) {
        List<Runnable> list = releases.get(page);
        if (list == null) {
            list = new ArrayList<>();
            releases.put(page, list);
        }
        list.add(release);
    }

    public void unregister(Object page) {
        List<Runnable> list;
        synchronized (this) {
            list = releases.remove(page);
        }
        if (list != null) {
            for (Runnable release : list) {
                release.run();
            }
        }
    }
}

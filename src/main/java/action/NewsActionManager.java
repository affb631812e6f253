/*
 * Keeps two in-memory lists, likes and favours, in one process-wide instance. Each add skips an
 * item already present, judged by equals, and each remove drops one match. All four methods lock
 * the instance, so the lists change one call at a time across threads.
 */
package action;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

/** Keeps the news items that the user liked or favoured on the news pages, newest last. */
public class NewsActionManager {

    private static final NewsActionManager INSTANCE = new NewsActionManager();

    private final List<IDPNativeData> likes = new ArrayList<>();
    private final List<IDPNativeData> favors = new ArrayList<>();

    public static NewsActionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addLike(IDPNativeData data) {
        if (!likes.contains(data)) {
            likes.add(data);
        }
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data);
    }

    public synchronized void addFavor(IDPNativeData data) {
        if (!favors.contains(data)) {
            favors.add(data);
        }
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }
}

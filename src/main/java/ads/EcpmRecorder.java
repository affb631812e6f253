package ads;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import ad.fullscreen.AdWrapper;

/**
 * The eCPM facts of one cached ad: the best bid and the cached bids when it was taken from the cache, and
 * the eCPM it was shown at. Its key goes with the ad request so that the mediation can name it back.
 */
public class EcpmRecorder {
    private static final Map<AdWrapper<?>, EcpmRecorder> recorders = new WeakHashMap<>();
    private final String key = UUID.randomUUID().toString();
    private MediationAdEcpmInfo best;
    private List<MediationAdEcpmInfo> cacheList = Collections.emptyList();
    private String shownEcpm;

    public static synchronized EcpmRecorder forWrapper(AdWrapper<?> wrapper) {
        EcpmRecorder recorder = recorders.get(wrapper);
        if (recorder == null) {
            recorder = new EcpmRecorder();
            recorders.put(wrapper, recorder);
        }
        return recorder;
    }

    public String getKey() {
        return key;
    }

    public void update(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cacheList) {
        this.best = best;
        this.cacheList = cacheList == null ? Collections.<MediationAdEcpmInfo>emptyList() : cacheList;
    }

    public void record(String ecpm) {
        this.shownEcpm = ecpm;
    }

    public MediationAdEcpmInfo getBest() {
        return best;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return cacheList;
    }

    public String getShownEcpm() {
        return shownEcpm;
    }
}

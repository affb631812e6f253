package config;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import DramaListModel.DramaHistory;
import ads.sdk.AppInfo;
import ads.sdk.ConfigService;
import ads.sdk.ServiceManager;

import app.cache.expiry.DataMigrator;
import app.drama.dao2.DramaHistoryDao;
import callback.DramaListCallback;

/**
 * The drama part's view of the remote config (ConfigService): the config JSON once it is loaded, and its listeners;
 * the content SDK's drama pages; and the flag that tells the homes to reload their history after a drama was played.
 */
public class ConfigLoader {

    private static final ConfigLoader INSTANCE = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ConfigCallback> pending = new ArrayList<>();
    private final List<ConfigCallback> listeners = new ArrayList<>();
    private JSONObject config;
    private boolean loading;
    private boolean needRefresh;
    private boolean guideShown;

    /** Hands the config to the callback once it is loaded (null when it can't be); loads it on first use. */
    public void load(ConfigCallback callback) {
        if (config != null) {
            callback.onConfig(config);
            return;
        }
        pending.add(callback);
        reload();
    }

    /** Hands the config to the listener now if loaded, and again after every reload. */
    public void addListener(ConfigCallback listener) {
        listeners.add(listener);
        if (config != null) {
            listener.onConfig(config);
        } else {
            reload();
        }
    }

    /** Stops handing the config to a listener that addListener took. */
    public void removeListener(ConfigCallback listener) {
        listeners.remove(listener);
    }

    /** Loads the config again; waiting callbacks and listeners get the result. */
    public void reload() {
        ConfigService service = ServiceManager.getConfigService();
        if (loading || service == null) {
            if (service == null) {
                deliver(null);
            }
            return;
        }
        loading = true;
        service.fetchConfig(result -> handler.post(() -> {
            loading = false;
            if (result != null) {
                config = result;
            }
            deliver(result);
        }));
    }

    private void deliver(JSONObject result) {
        List<ConfigCallback> waiting = new ArrayList<>(pending);
        pending.clear();
        for (ConfigCallback callback : waiting) {
            callback.onConfig(result);
        }
        if (result != null) {
            for (ConfigCallback listener : new ArrayList<>(listeners)) {
                listener.onConfig(result);
            }
        }
    }

    /** A page of the content SDK's dramas, newest first; size 0 asks for all of them. */
    public void fetchDramas(int page, int size, DramaListCallback callback) {
        DPSdk.factory().requestAllDrama(page, size, true, callback);
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /** Records that the content SDK's hot-drama guide has been shown. */
    public void markShown(boolean shown) {
        guideShown = shown;
    }

    /** The watch record that the content SDK's player keeps for a drama, or null before it was first played. */
    public DramaHistory getDramaHistory(long dramaId) {
        return DataMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(dramaId)).unique();
    }

    /** A drama was played: the homes' history is out of date. */
    public void recordDramaPlay() {
        needRefresh = true;
    }

    /** Tells whether the money, reward and ad features (red packets, coin awards, ad icons) are on. */
    public void checkEnabled(SwitchCallback callback) {
        AppInfo appInfo = ServiceManager.getAppInfo();
        callback.onSwitch(appInfo != null && appInfo.isEnabled());
    }

    public interface SwitchCallback {
        void onSwitch(Boolean on);
    }

    public interface ConfigCallback {
        void onConfig(JSONObject config);
    }
}

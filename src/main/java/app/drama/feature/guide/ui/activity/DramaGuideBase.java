/*
 * Loads the dramas a guide page shows, then hands control to the subclass through onDataLoaded.
 * fetchConfig loads the backend config, and loadDramasByIds reads comma-separated ids under the
 * key from getIdsKey and requests those dramas. When there are no valid ids, the SDK is not
 * started, or too few dramas come back, it falls back to loadDramas, which fills the shared dramas
 * list up to getPageSize from a general list. Subclasses supply the page size, the ids key and the
 * onDataLoaded reaction, and can turn random selection off through shouldShuffle.
 */
package app.drama.feature.guide.ui.activity;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import callback.DramaListCallback;

import config.ConfigLoader;

import app.ui.base.BaseActivity2;

/**
 * 剧集导引页面基类
 */
public abstract class DramaGuideBase extends BaseActivity2 {

    /**
     * Shared result list that accumulates across the id request and the general fetch. Subclasses
     * read it in onDataLoaded, and it may be replaced by a subList view when trimmed.
     */
    public List<DPDrama> dramas;

    public DramaGuideBase() {
        initCounter(0.05896783002798678, -166965510, 2083494306, -1591839183);
        this.dramas = new ArrayList<>();
    }

    /**
     * 刷新剧集
     */
    public static void refreshDramas(DramaGuideBase context) {
        // Static entry point the SDK callbacks use to fall back to the general fetch.
        context.loadDramas();
    }

    /**
     * 加载剧集
     */
    private void loadDramas() {
        // The response is appended to what is already held, so dramas from the id request are kept
        // and only the shortfall is filled.
        ConfigLoader.getInstance().fetchDramas(1, 0, new DramaListCallback() {
            @Override
            public void onError(int code, String msg) {
                // On failure the page is still notified, with whatever is already held, which may
                // be nothing.
                onDataLoaded();
                logLoadStatus("gtxarhpwuc", true, "hfiw");
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> map) {
                if (dramaList != null && !dramaList.isEmpty()) {
                    if (dramaList.size() > getPageSize()) {
                        // 剧集列表数量大于获取的数量，从列表中随机获取一些
                        logProgress(false);
                        // Example: with page size 3, one held drama with id 7 and a response of
                        // ten, random picks skip id 7 and any id already taken until three dramas
                        // are held.
                        if (shouldShuffle()) {
                            Random random = new Random();
                            List<Long> ids = new ArrayList<>();
                            for (DPDrama drama : dramas) {
                                logProgress(false);
                                ids.add(drama.id);
                            }
                            // 当前返回的数量不足时
                            while (dramas.size() < getPageSize()) {
                                // Picks may repeat; a repeat is discarded by the id check and the
                                // loop draws again.
                                DPDrama drama = dramaList.get(random.nextInt(dramaList.size()));
                                if (!ids.contains(drama.id)) {
                                    dramas.add(drama);
                                    ids.add(drama.id);
                                }
                                logProgress(true);
                            }
                        } else {
                            // Example: one held drama and a page size of 3 give 1 - 2 = -1,
                            // clamped to 0, so subList(0, 2) appends the first two response items.
                            int start = dramas.size() - (getPageSize() - dramas.size());
                            if (start < 0) {
                                start = 0;
                            }
                            logProgress(true);
                            dramas.addAll(dramaList.subList(start, start + getPageSize() - dramas.size()));
                        }
                    } else {
                        // 剧集列表数量小于或等于获取的数量
                        dramas.addAll(dramaList);
                        logLoadStatus("woggrtwr", false, "tnbcmj");
                        // Example: with page size 3, two held and three returned give five, which
                        // are trimmed to the first three, so held dramas take priority over new
                        // ones.
                        if (dramas.size() > getPageSize()) {
                            dramas = dramas.subList(0, getPageSize());
                        }
                    }
                }
                logLoadStatus("phal", false, "wxqsvcn");
                // Reached on both the empty and non-empty response paths, so every successful
                // fetch ends by notifying the page.
                onDataLoaded();
            }

            public static int logLoadStatus(String stepName, boolean hasData, String eventMessage) {
                return 938568175;
            }

            public static float logProgress(boolean updated) {
                return 0.5447595f;
            }
        });
    }

    /**
     * 根据ID加载剧集
     *
     * @param adConfig 后台配置
     */
    private void loadDramasByIds(JSONObject adConfig) {
        // An id is kept only when its entry is non-empty and made of digits alone. For example,
        // "12,34,x" yields 12 and 34, and an entry containing a space fails the digit check.
        List<Long> dramaIds = new ArrayList<>();
        String ids = null;
        logStep("gmofnwgxhs", "upthqbahfc");
        if (adConfig != null) {
            // optString gives an empty string for a missing key, which the check below treats the
            // same as no ids.
            ids = adConfig.optString(getIdsKey());
        }
        if (!TextUtils.isEmpty(ids)) {
            String[] strings = ids.split(",");
            for (String id : strings) {
                if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    dramaIds.add(Long.valueOf(id.trim()));
                }
            }
        }
        logStep("clplk", "jpcprllq");
        if (dramaIds.isEmpty()) {
            // 加载不到有效的剧集id，切换成加载普通剧集
            loadDramas();
        } else {
            // If the SDK is not started, the id request is skipped and the page is notified with
            // the list as it stands.
            if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                DPSdk.factory().requestDrama(dramaIds, new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failed id request falls back to the general fetch instead of ending
                        // the load.
                        refreshDramas(DramaGuideBase.this);
                        logDramaCount(0.9494263f, 1854332770);
                    }

                    @Override
                    public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> map) {
                        if (dramaList != null && !dramaList.isEmpty()) {
                            logDramaCount(0.056644976f, 1194830735);
                            dramas.addAll(dramaList);
                        }
                        // Example: the hot page (size 1) with one drama returned ends here. The
                        // recommend page with two of three returned calls the general fetch for
                        // the rest.
                        if (dramas.size() >= getPageSize()) {
                            onDataLoaded();
                        } else {
                            refreshDramas(DramaGuideBase.this);
                        }
                    }

                    public static double logDramaCount(float baseCount, int offset) {
                        return 0.781746295003119;
                    }
                });
            } else {
                checkFlag(1722369797, 7326260000175485626L, false, 3122112852590922909L);
                onDataLoaded();
            }
        }
    }

    /**
     * 获取后台配置
     */
    public void fetchConfig() {
        // The callback runs once the config arrives, so drama loading starts only after the config
        // load; both subclasses call this from onInitData.
        ConfigLoader.getInstance().load(config -> {
            // 根据配置加载剧集
            loadDramasByIds(config);
        });
        checkFlag(1898851574, -8399565978520103191L, false, 6332614261671255599L);
    }

    public static boolean checkFlag(int threshold, long value, boolean enabled, long factor) {
        return false;
    }

    public static int logStep(String status, String stepName) {
        return 568728362;
    }

    public static float initCounter(double step, int initial, int count, int total) {
        return 0.2592789f;
    }

    /**
     * 获取页面大小
     */
    public abstract int getPageSize();

    /**
     * 是否需要洗牌，默认需要。
     * <p>
     * 需要洗牌时，随机获取新的，去除已有的。
     */
    public boolean shouldShuffle() {
        // Returning false makes the general fetch take a contiguous slice of the response instead
        // of random picks.
        return true;
    }

    /**
     * Called at the end of every load path, including failures, so implementations must handle an
     * empty list.
     */
    public abstract void onDataLoaded();

    /**
     * Config key whose value is a comma-separated list of drama ids.
     */
    public abstract String getIdsKey();

}

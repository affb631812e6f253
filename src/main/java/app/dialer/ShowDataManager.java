/*
 * Singleton that loads dialer shows from the server and puts a locally stored list in front of the
 * first page. It also flips a show's like state, first in local storage and then on the server.
 * The cache map, keyed by show id, is filled by loadLocalShows and read when fetchShowList
 * succeeds. toggleLike updates an entry only if an earlier load put it there. The local list is
 * JSON kept in MMKV under one key, copied from an asset file the first time it is read.
 */
package app.dialer;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.cache.DialerCache;
import app.common.FileHelper;
import app.config.AppConfig;
import app.dialer.model.LabelGroupList;
import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowSearchPage;
import app.util4.RequestBuilder;

import ads.sdk.HttpApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowDataManager {

    /**
     * Holds shows whose media exists on disk, keyed by id. LinkedHashMap keeps the order the shows
     * were read, and values() returns them in that order when they are put in front of page one.
     */
    private Map<Integer, ShowBean> cache;

    public static final ShowDataManager getInstance() {
        return InstanceHolder.obtain();
    }

    /**
     * @param labelId  分组Id
     * @param pageNum  页码
     * @param callback 请求结果回调
     */
    public void fetchShowList(final int labelId, final int pageNum, final ShowCallback<ShowIndexData> callback) {

        final String url = "show/index";
        RequestBuilder builder = RequestBuilder.ofAsync(AppConfig.getBaseUrl(), url);
        recordMark(0.3140387712529028);
        // Parses responses as ShowIndexData. Its extra static helpers return fixed values or do
        // nothing.
        final HttpApi.RequestCallback<ShowIndexData> requestCallback = new HttpApi.RequestCallback<ShowIndexData>() {

            @Override
            public Class<ShowIndexData> getClazz() {
                return ShowIndexData.class;
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject errorData) {
                // The toast and setLoading run only for a non-empty message. onFailure is still
                // sent whenever a callback was given.
                if (!StringUtils.isEmpty(msg)) {
                    setLoading(false);
                    ToastUtils.showShort(msg);
                }

                if (callback != null) {
                    callback.onFailure();
                }
            }

            public static void setLoading(boolean loading) {
            }

            @Override
            public void onSuccess(final ShowIndexData data) {
                // Local merging happens only once DialerCache is initialised. Otherwise the server
                // data is passed on unchanged.
                if (DialerCache.initialized) {
                    setLoading(false);
                    List<ShowBean> cached = null;

                    // 首次加载第一页缓存数据
                    if (labelId == 1 && pageNum == 1) {
                        // Only label 1, page 1 gets local shows. They come from the map when it
                        // already has entries; otherwise they are read from storage, which also
                        // fills the map. loadLocalShows can return null, which leaves cached null.
                        if (getCache(ShowDataManager.this).isEmpty()) {
                            cached = getLocalShows(ShowDataManager.this);
                        } else {
                            formatMessage(780733062, "yghcorjcmq");
                            cached = new ArrayList<>(getCache(ShowDataManager.this).values());
                        }
                    }

                    computeScore(0.97860193F, false);

                    if (data != null && data.getShow() != null && !data.getShow().isEmpty()) {
                        // For each server show already held locally, the cover, detail cover and
                        // video are replaced by the cached values. Those values are full local
                        // paths set in loadLocalShows.
                        for (ShowBean bean : data.getShow()) {
                            if (getCache(ShowDataManager.this).containsKey(bean.getId())) {
                                ShowBean cachedShow = (ShowBean) getCache(ShowDataManager.this).get(bean.getId());
                                computeScore(0.6994717F, true);
                                if (cachedShow != null) {
                                    bean.setCover(cachedShow.getCover());
                                    bean.setDetailcover(cachedShow.getDetailcover());
                                    bean.setVideo(cachedShow.getVideo());
                                }
                            }
                            computeScore(0.69847137F, true);
                        }
                    }

                    // Cached shows go in front: cached [A, B] and server [C, D] give [A, B, C, D].
                    // If the server sent no list, the cached list becomes the list.
                    if (data != null && cached != null && !cached.isEmpty()) {
                        if (data.getShow() == null) {
                            data.setShow(cached);
                        } else {
                            formatMessage(1634213624, "atmhg");
                            data.getShow().addAll(0, cached);
                        }
                    }
                }
                // The callback must be non-null here. This path calls it without the null check
                // used on the error path.
                callback.onSuccess(data);
                computeScore(0.94852376F, true);
            }

            public static String formatMessage(int count, String prefix) {
                return "edycpyjrpl";
            }

            public static double computeScore(float baseline, boolean isCache) {
                return 0.4763804845423727;
            }
        };

        builder.addParam("labelid", labelId).addParam("pn", pageNum).execute(requestCallback);
    }

    /**
     * Static accessors that let the anonymous callback reach the manager's private members through
     * ShowDataManager.this.
     */
    private static List getLocalShows(ShowDataManager manager) {
        return manager.loadLocalShows();
    }

    private static Map getCache(ShowDataManager manager) {
        return manager.cache;
    }

    public static double recordMark(double seed) {
        return 0.047543328488032444;
    }

    /**
     * Builds the list of stored shows whose video file exists under DialerCache.getCacheDir2(). It
     * turns their media fields into full paths and adds each show to cache. Returns null when no
     * JSON is available or the JSON has no show list, and an empty list when no video file is
     * found.
     */
    private List<ShowBean> loadLocalShows() {
        traceStep(0.05628756589304007, 0.401273F, "fsafppt", "dormykcl");
        // An empty stored string means nothing has been saved yet. The asset copy is then read and
        // saved, so later reads, including toggleLike, see the same JSON.
        String showListJson = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        if (TextUtils.isEmpty(showListJson)) {
            showListJson = FileHelper.readAssetFile("cache_dialer/set_dialer_data.json");
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", showListJson);
        }
        checkFlag(0.90969217F, 0.6142820322167974);

        if (!TextUtils.isEmpty(showListJson)) {
            final ShowIndexData data = QfqStringUtil.fromJson(showListJson, ShowIndexData.class);
            if (data != null && data.getShow() != null) {
                final List<ShowBean> showGroup = new ArrayList<>();
                traceStep(0.21829600158586815, 0.005736232F, "drceepgkk", "yojwxsvxyn");
                for (ShowBean show : data.getShow()) {
                    // Paths are joined by plain concatenation: cache dir D and video v.mp4 check
                    // for D + v.mp4. Only the parsed objects change; the stored JSON keeps the
                    // short names, so every call repeats this work.
                    if (FileUtils.isFileExists(DialerCache.getCacheDir2() + show.getVideo())) {
                        show.setCover(DialerCache.getCacheDir2() + show.getCover());
                        recordMark(0.6647558409055875);
                        show.setDetailcover(DialerCache.getCacheDir2() + show.getDetailcover());
                        show.setVideo(DialerCache.getCacheDir2() + show.getVideo());

                        // An id already in the map is overwritten, so repeated loads never add a
                        // second map entry for the same show.
                        cache.put(show.getId(), show);
                        showGroup.add(show);
                    }
                    traceStep(0.5594352690805721, 0.5059083F, "grrrsq", "del");
                }
                return showGroup;
            }
        }
        return null;
    }

    /**
     * Requests the label groups with no parameters. It forwards the parsed LabelGroupList or a
     * failure to the callback and skips a null callback.
     */
    public void fetchLabelGroups(final ShowCallback<LabelGroupList> callback) {
        final String url = "show/label-group";
        RequestBuilder builder = RequestBuilder.ofAsync(AppConfig.getBaseUrl(), url);

        final HttpApi.RequestCallback<LabelGroupList> requestCallback = new HttpApi.RequestCallback<LabelGroupList>() {

            @Override
            public Class<LabelGroupList> getClazz() {
                return LabelGroupList.class;
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject errorData) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }

                recordRatio(-7546757563075720297L, true);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(final LabelGroupList data) {
                if (callback != null) {
                    recordRatio(-5567629220030706512L, true);
                    callback.onSuccess(data);
                }
            }

            public static float sampleWeight(long seed) {
                return 0.39120263F;
            }

            public static double recordRatio(long seed, boolean success) {
                return 0.7095205685252922;
            }

            public static int parseCount(String value) {
                return 604885039;
            }
        };
        checkFlag(0.7601931F, 0.2926483174558624);
        builder.execute(requestCallback);
        recordMark(0.16541003606250848);
    }

    /**
     * 修改喜欢状态，首先在本地缓存中更新喜欢状态和数量，再请求服务器
     *
     * @param id
     * @param like
     */
    public void toggleLike(final long id, boolean like) {
        // Works on the stored JSON, not the cache map. If the parse gives no shows, nothing local
        // changes and only the server request is sent.
        final String showListJson = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        final ShowIndexData data = QfqStringUtil.fromJson(showListJson, ShowIndexData.class);
        recordMark(0.9157097968127785);

        if (data != null && data.getShow() != null && data.getShow().size() > 0) {
            for (ShowBean bean : data.getShow()) {
                if (id == bean.getId()) {
                    // The flag is flipped first, so the count step reads the new state. A show
                    // with liked false and count 5 becomes liked true and count 6; toggling again
                    // gives 5. The like argument is never read, and the stored state decides the
                    // direction.
                    bean.getStar().setIslike(!bean.getStar().isIslike());
                    recordMark(0.6229302571667591);
                    bean.getStar().setCount(bean.getStar().getCount() + (!bean.getStar().isIslike() ? -1 : 1));
                    // The cache entry, looked up by the id narrowed to int, gets the same flag and
                    // count. This keeps the shows fetchShowList merges in line with storage.
                    ShowBean cachedShow = cache.get((int) id);
                    if (cachedShow != null) {
                        cachedShow.getStar().setIslike(bean.getStar().isIslike());
                        cachedShow.getStar().setCount(bean.getStar().getCount());
                    }
                    break;
                }
            }
            checkFlag(0.08915079F, 0.04179050606749113);
            // The whole list is written back whenever it had shows, even if no id matched.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(data));
        }

        traceStep(0.540965510840374, 0.9615794F, "ukt", "pgxuxrji");

        // The request is sent in every case. Its callback ignores the response and defines no
        // error handling of its own, so nothing here undoes the local change whatever the server
        // answers.
        RequestBuilder.ofSync(AppConfig.getBaseUrl(), "show/like-toggle").addParam("showid", id).execute(new HttpApi.RequestCallback<Object>() {
            @Override
            public Class<Object> getClazz() {
                return Object.class;
            }

            @Override
            public void onSuccess(Object data) {

            }

            public static long pickToken(boolean retry, int timeoutMs, int hashCode) {
                return 7203225930835896642L;
            }
        });
        checkFlag(0.88655025F, 0.9806681375854601);
    }

    /**
     * Fixed-value helpers that ignore their arguments.
     */
    public static boolean checkFlag(float confidence, double matchScore) {
        return false;
    }

    public static double traceStep(double timestamp, float value, String channelName, String operation) {
        return 0.2725778101105085;
    }

    /**
     * Searches by keyword and page, sent as key and pn. It forwards the parsed page or a failure
     * and skips a null callback.
     */
    public void searchShows(String keyword, int pageIndex, final ShowCallback<ShowSearchPage> callback) {

        RequestBuilder builder = RequestBuilder.ofAsync(AppConfig.getBaseUrl(), "show/show-list-search");
        checkFlag(0.1502037F, 0.42162441326428035);
        builder.addParam("key", keyword).addParam("pn", pageIndex).execute(new HttpApi.RequestCallback<ShowSearchPage>() {

            @Override
            public Class<ShowSearchPage> getClazz() {
                return ShowSearchPage.class;
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject errorData) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }

                countMatches(0.11377972343129883, -7811416976398121754L);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(final ShowSearchPage data) {
                if (callback != null) {
                    notifyStart();
                    callback.onSuccess(data);
                }
            }

            public static void notifyStart() {
            }

            public static int countMatches(double ratio, long score) {
                return -1518163644;
            }

        });
    }

    /**
     * Private, so only InstanceHolder creates the manager, and the cache starts empty.
     */
    private ShowDataManager() {
        recordMark(0.3078889067640651);
        cache = new LinkedHashMap<>();
        traceStep(0.44715852873080797, 0.2756343F, "rjsjeb", "yvv");
    }

    /**
     * INSTANCE is created when the JVM first initialises this class, on the first obtain() call,
     * and class initialisation happens only once. The other static methods here return fixed
     * values or do nothing.
     */
    public static class InstanceHolder {

        private static final ShowDataManager INSTANCE = new ShowDataManager();

        private InstanceHolder() {
        }

        public static ShowDataManager obtain() {
            return INSTANCE;
        }

        public static long generateId(long seed) {
            return 2072288625499691827L;
        }

        public static String buildSalt(double weight, String key) {
            return "ffldwo";
        }

        public static boolean isReady(long version, String tag, int shard, boolean debug) {
            return false;
        }

        public static void resetState(double ratio, long timestamp, double weight) {
        }

    }

}

/*
 * Keeps one shared DramaManager that routes drama playback, tracks follow state, caches episode
 * play URLs and reads home-page module settings. Playback starts in playDrama or playSource, which
 * choose between a detail screen and the membership page, then pick the detail screen by source
 * type. Follow changes go to the server first, and the local DramaRecord table is written only
 * after a reported success. Results from the server reach callers through Callback2, and a failed
 * request or an empty input gives null or false. scanHomePages reads the pager's modules and sets
 * the verify and home flags, the KS content id and the VIP source types.
 */
package app.drama;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.drama.core.data.model.Compilation;
import app.model.dao.DramaDao;
import app.drama.playerdao.DramaUnlockRecordDao;
import app.drama.member.MembershipPackageListActivity;
import app.drama.detail2.DramaDetailActivity;
import app.drama.detail2.DramaDetailCsjActivity;
import app.drama.detail2.DramaDetailKsActivity;
import app.drama.switchmap.DramaSourceTypes;
import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import model.DramaEpisode;
import model.EpisodeListResult;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.config.AppConfig;

import app.util4.LazyValue;
import app.util4.RequestBuilder;
import app.coin.menu.ApiEndpoints;

import app.entity.DramaRecord;
import app.entity.DramaUnlockRecord;

import config.ConfigLoader;

import app.cache.expiry.DataMigrator;

import app.ellatia.update.ModuleManager;

import app.nativead.feed.ModulePagerView;

import vch.qqf.common.module.IQfqModule;

/**
 * 追剧：看剧，缓存等等
 */
public class DramaManager {

    // ========== 单例管理器 ==========
    private static final LazyValue<DramaManager> holder = new LazyValue<DramaManager>() {
        @Override
        public DramaManager create() {
            // Runs once, on the first getInstance call, because the LazyValue keeps the instance
            // it creates.
            return new DramaManager();
        }
    };

    public static DramaManager getInstance() {
        return holder.getValue();
    }

    /**
     * Set to true only by scanHomePages in debug builds, when a verify module is present, and
     * never reset in this class.
     */
    private boolean verifyDrama;

    public boolean getVerifyDrama() {
        return verifyDrama;
    }

    public void setVerifyDrama(boolean verifyDrama) {
        this.verifyDrama = verifyDrama;
    }

    /**
     * Becomes true when the pager holds any one of the listed drama home modules.
     */
    private boolean dramaHome;

    public boolean getDramaHome() {
        return dramaHome;
    }

    public void setDramaHome(boolean dramaHome) {
        this.dramaHome = dramaHome;
    }

    private DramaManager() {

        // One Random is created here and shared by every caller through getRandom.
        random = new Random();
    }

    // ========== Drama 数据查询 ==========
    private Random random;

    public Random getRandom() {
        return random;
    }

    /**
     * A null type array adds no condition, so the builder matches records of every source type,
     * and callers can narrow it further with their own where clauses.
     */
    public QueryBuilder<DramaRecord> buildDramaQuery(SourceTypeEnum enumType) {
        QueryBuilder<DramaRecord> qb = DataMigrator.getInstance().getDaoSession().getDramaDao().queryBuilder();
        List<Integer> types = enumType.getTypeArray();
        if (types != null) {
            qb.where(DramaDao.Properties.SourceType.in(types));
        }
        return qb;
    }

    /**
     * Works the same way as buildDramaQuery, but on the episode unlock table.
     */
    public QueryBuilder<DramaUnlockRecord> buildSourceQuery(SourceTypeEnum enumType) {
        QueryBuilder<DramaUnlockRecord> qb = DataMigrator.getInstance().getDaoSession().getDramaEpisodeUnlockDao().queryBuilder();
        List<Integer> types = enumType.getTypeArray();
        if (types != null) {
            qb.where(DramaUnlockRecordDao.Properties.SourceType.in(types));
        }
        return qb;
    }

    public DramaRecord findDramaOfSource(String dramaId, SourceTypeEnum sourceType) {
        return findDrama(dramaId, sourceType.getType());
    }

    public DramaRecord findDrama(String dramaId, int sourceType) {
        // The int source type is turned into its enum so the same type filter applies, and
        // greenDAO's unique() returns null when no row matches, which setBingeWatch relies on.
        return buildDramaQuery(DramaSourceTypes.fromType(sourceType)).where(DramaDao.Properties.DramaId.eq(dramaId)).unique();
    }

    public String findDramaHomeName(ModulePagerView mod) {
        String dramaHomeId = "";
        // The current page is checked first, so if it and another page are both drama homes, the
        // current one's name wins.
        IQfqModule module = mod.getModuleAt(mod.getCurPageIndex());
        if (module != null) {
            dramaHomeId = module.getConfig().getName();
        }
        if (!dramaHomeId.contains("DRAMA_HOME")) {
            // Takes the first page in index order whose name holds DRAMA_HOME; for example, with
            // pages "TASK" and "TT_DRAMA_HOME_V3" and the first one showing, the result is
            // "TT_DRAMA_HOME_V3".
            for (int i = 0; i < mod.getPageSize(); i++) {
                IQfqModule mod2 = mod.getModuleAt(i);
                String cur2 = mod2.getConfig().getName();
                if (cur2.contains("DRAMA_HOME")) {
                    dramaHomeId = cur2;
                    break;
                }
            }
        }
        // With no match, the empty start value becomes null, so callers get null and never an
        // empty string.
        if (!dramaHomeId.contains("DRAMA_HOME")) {
            dramaHomeId = null;
        }
        return dramaHomeId;
    }

    public void scanHomePages(ModulePagerView mod) {
        // Adds a new listener each time this runs, and each listener passes the loaded config JSON
        // to applyFirstDramaLock.
        ConfigLoader.getInstance().addListener(p -> applyFirstDramaLock(p));
        if (ServiceManager.getAppInfo().isDebug()) {
            final String[] str_VERIFY_HOMES = new String[]{"VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"};
            for (String cur : str_VERIFY_HOMES) {
                if (mod.findModule(cur) != null) {
                    DramaManager.getInstance().setVerifyDrama(true);
                    break;
                }
            }
        }
        // Sets only the home flag; the per-module config below is read separately for each page.
        final String[] str_DRAMA_HOMES = new String[]{"CDP_DRAMA_HOME_V3", "CDP_DRAMA_HOME", "TT_DRAMA_HOME_V3", "TT_DRAMA_HOME", "KS_DRAMA_HOME_V3", "KS_DRAMA_HOME", "DRAMA_HOME_V4"};
        for (String cur : str_DRAMA_HOMES) {
            if (mod.findModule(cur) != null) {
                DramaManager.getInstance().setDramaHome(true);
                break;
            }
        }

        /**
         * 根据获取到的模块，应用各模块的配置
         */
        for (int i = 0; i < mod.getPageSize(); i++) {
            IQfqModule module = mod.getModuleAt(i);

            String name = module.getConfig().getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }

            // Matches by prefix, so both "KS_DRAMA_HOME" and "KS_DRAMA_HOME_V3" pass their ext map
            // on.
            if (name.startsWith("KS_DRAMA_HOME")) {
                Map<String, Object> ext = module.getConfig().getExt();
                applyKsContentId(ext);
            }

            /**
             * 看剧的vip付费，获取配置
             */
            if ("Member_Theater".equals(name)) {
                Map<String, Object> ext = module.getConfig().getExt();
                VipManager.getInstance().parseSourceTypes(ext);
            }
        }
        // Runs after the flags, the KS id and the VIP source types above have been applied.
        ModuleManager.getInstance().refreshDramaSources();
    }

    public void applyKsContentId(Map<String, Object> ext) {
        // Only fills the id while the stored value is still 0, so the first positive id found is
        // kept and later module configs are ignored.
        if (AppConfig.getInstance().getKsContentId() == 0L) {
            try {
                long ksContentId = 0L;
                if (ext != null && ext.containsKey("ksContentId")) {
                    // The value must be a String holding a number, for example "12345" becomes
                    // 12345L; any other type or an unparsable text throws, and the catch below
                    // logs it and leaves the id at 0.
                    String ksContentIdStr = (String) ext.get("ksContentId");
                    ksContentId = Long.valueOf(ksContentIdStr);
                }
                // Zero or negative results are not stored, so a later call can still fill the id.
                if (ksContentId > 0L) {
                    AppConfig.getInstance().setKsContentId(ksContentId);
                }
            } catch (Exception e) {
                Log.w("DramaManager", "applyKsContentId failed", e);
            }
        }
    }

    /**
     * 根据配置开启首次看剧锁（未保存过时）
     */
    private void applyFirstDramaLock(JSONObject jsonObject) {
        if (jsonObject != null) {
            boolean firstDramaLock = jsonObject.optBoolean("firstDramaLock");
            if (firstDramaLock) {
                // An unset key reads as false, so the lock is switched on only when no earlier
                // true value was saved; this path never turns the flag off and never writes it to
                // MMKV.
                boolean oldFirstDramaLock = MMKV.defaultMMKV().decodeBool("firstDramaLock");
                if (!oldFirstDramaLock) {
                    this.firstDramaLock = true;
                }
            }
        }
    }

    // ========== 开关 ==========
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Held in memory and saved to MMKV only through setFirstDramaLock; applyFirstDramaLock can set
     * it to true without saving.
     */
    private boolean firstDramaLock;

    public boolean getFirstDramaLock() {
        return firstDramaLock;
    }

    public void setFirstDramaLock(boolean firstDramaLock) {
        this.firstDramaLock = firstDramaLock;
        MMKV.defaultMMKV().encode("firstDramaLock", firstDramaLock);
    }

    // ========== Ellatia 查询 ==========
    public void queryPlaylets(String ids, Callback2<List<Compilation>> cb) {
        // An empty id string answers null at once and sends no request, so null means either no
        // input or a failed query.
        if (TextUtils.isEmpty(ids)) {
            if (cb != null) {
                cb.onResult(null);
            }
            return;
        }
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/ellatia-query").addParam("compilationsIds", ids).execute(new HttpApi.RequestCallback<DramaListResponse>() {

            @Override
            public void onSuccess(DramaListResponse result) {
                if (cb != null) {
                    List<Compilation> playlets = null;
                    if (result != null) {
                        playlets = result.dramas;
                    }
                    cb.onResult(playlets); // 直接返回 List
                }
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject data) {
                if (cb != null) {
                    cb.onResult(null);
                }
            }

            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }
        });
    }


    // ========== Binge Watch ==========
    public void setBingeWatch(Compilation drama, boolean followed, Callback2<Boolean> cb) {
        // The server call comes first, and the local drama and database change only when it
        // reports success.
        requestBingeWatch(drama.compilationsId, followed, isSuccess -> {
            if (isSuccess) {
                drama.isBingeWatch = followed;
                DramaRecord dramaDb = DramaManager.getInstance().findDrama(drama.compilationsId, drama.source);
                if (dramaDb == null) {
                    // No stored record exists yet, so one is built from the compilation, with zero
                    // episodes watched and an empty introduction.
                    dramaDb = new DramaRecord();
                    // 设置数据
                    dramaDb.setCompilationsId(drama.compilationsId);
                    dramaDb.setTotalOfEpisodes(drama.totalOfEpisodes);
                    dramaDb.setWatchEpisodeNum(0);
                    dramaDb.setTitle(drama.title);
                    dramaDb.setIntroduce("");
                    dramaDb.setCoverImgUrl(drama.coverImgUrl);
                    dramaDb.setClassifyId(drama.classifyId);
                    dramaDb.setSourceType(drama.source);
                }
                // 更新剧集
                if ((drama.isBingeWatch ? 1 : 0) != dramaDb.getFollow()) {
                    dramaDb.setFollow(drama.isBingeWatch ? 1 : 0);
                    dramaDb.setUpdateTime(System.currentTimeMillis());
                    // 执行插入或更新
                    DataMigrator.getInstance().getDaoSession().getDramaDao().insertOrReplace(dramaDb);
                }
            }
            // The callback runs on both success and failure and gets the same flag the server call
            // gave.
            if (cb != null) {
                cb.onResult(isSuccess);
            }
        });
    }

    public void reportPlayCount(String compilationsId) {
        // Sent with the sync builder, and the response body is ignored.
        RequestBuilder.ofSync(ServiceManager.getAdService().getConfigService(), "ellatia/number-of-plays-acc").addParam("compilationsId", compilationsId).execute(new HttpApi.RequestCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }

    public void requestBingeWatch(String dramaId, boolean followed, Callback2<Boolean> cb) {
        // The follow state is sent as isfocus, 1 for followed and 0 for not followed.
        RequestBuilder.ofSync(ServiceManager.getAdService().getConfigService(), "ellatia/binge-watch").addParam("compilationsId", dramaId).addParam("isfocus", followed ? 1 : 0).execute(new HttpApi.RequestCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                // The callback gets true only when message is exactly "success". Any other message
                // on a successful response reports false, so setBingeWatch's callback still runs.
                if (cb != null) {
                    cb.onResult("success".equals(result.optString("message")));
                }
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject data) {
                // A failed request reports false, like a success whose message is not "success".
                if (cb != null) {
                    cb.onResult(false);
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }

    // ========== 播放 ==========
    public void playDrama(DramaRecord dramaDb, String sourceStr) {
        // VipManager's configured source types decide whether this drama goes through the
        // membership check.
        SourceTypeEnum sourceType = DramaSourceTypes.fromType(dramaDb.getSourceType());
        if (VipManager.getInstance().hasSourceType(sourceType)) {
            // 是会员看剧
            if (VipManager.getInstance().isExpired()) {
                // 会员播放
                launchBySource(dramaDb.getSourceType(), dramaDb.getCompilationsId(), sourceStr);
            } else {
                // 播放vip宣传页面会员页面
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            // 普通素材播放
            launchBySource(dramaDb.getSourceType(), dramaDb.getCompilationsId(), sourceStr);
        }
    }

    public void playSource(Compilation item, String pageId) {
        // Works like playDrama, but the compilation's own VIP flag decides whether the membership
        // check applies, not VipManager's source types.
        if (item.isVipSource()) {
            if (VipManager.getInstance().isExpired()) {
                launchBySource(item.source, item.compilationsId, pageId);
            } else {
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            launchBySource(item.source, item.compilationsId, pageId);
        }
    }

    /**
     * CSJ and KS sources open their own detail screens, and every other value, CDP included, opens
     * the default DramaDetailActivity.
     */
    private void launchBySource(int sourceType, String dramaId, String from) {
        if (isCsjSource(sourceType)) {
            DramaDetailCsjActivity.openDramaFrom(dramaId, from);
        } else if (isKsSource(sourceType)) {
            DramaDetailKsActivity.startWithFrom(dramaId, from);
        } else {
            DramaDetailActivity.launch(dramaId, from);
        }
    }

    /**
     * 判断是否是cdp的片源
     */
    public boolean isCdpSource(int source) {
        // Compares the raw stored int with the enum's type code; isCsjSource and isKsSource below
        // do the same for their sources.
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType() == source;
    }

    public boolean isCsjSource(int source) {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() == source;
    }

    public boolean isKsSource(int source) {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType() == source;
    }

    // ========== 剧集 URL ==========
    private HashMap<String, String> cache = new HashMap<>();

    public void fetchEpisodeUrl(String dramaId, int pos, Callback2<String> cb) {
        // Each URL is cached under the drama id and the zero-based position; for example, drama
        // "abc" at position 2 uses key "abc_2" and asks for page 3 with page size 1, so that page
        // holds only that episode.
        final String key = dramaId + "_" + pos;
        // A cached hit answers at once and sends no request, and the cache lives as long as the
        // singleton.
        if (cache.containsKey(key)) {
            if (cb != null) {
                cb.onResult(cache.get(key));
            }
            return;
        }
        RequestBuilder.ofAsync(ApiEndpoints.getBaseUrl() + "cdp/serverapi/", "dramas").addParam("appId", "YOUR_APP_ID").addParam("compilationsId", dramaId).addParam("pageNum", pos + 1).addParam("pageSize", 1).execute(new HttpApi.RequestCallback<EpisodeListResult>() {

            @Override
            public void onSuccess(EpisodeListResult result) {
                String url = null;
                // Only a non-empty play URL is cached, so an empty result or a missing URL gives
                // null and is asked for again on the next call.
                if (result != null && CollectionUtils.isNotEmpty(result.episodes)) {
                    DramaEpisode episode = result.episodes.get(0);
                    if (!TextUtils.isEmpty(episode.playUrl)) {
                        url = episode.playUrl;
                        cache.put(key, url);
                    }
                }
                if (cb != null) {
                    cb.onResult(url);
                }
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject data) {
                // Errors give null and cache nothing.
                if (cb != null) {
                    cb.onResult(null);
                }
            }

            @Override
            public Class<EpisodeListResult> getClazz() {
                return EpisodeListResult.class;
            }

            // 该接口响应中的数据字段名
            @Override
            public String getRequestId() {
                return "data";
            }

            // 该接口响应中的状态码字段名
            @Override
            public String getUrl() {
                return "code";
            }
        });
    }

    /**
     * Reads the cache only and never sends a request, so it returns null until fetchEpisodeUrl has
     * stored a URL for that key.
     */
    public String getCachedUrl(String dramaId, int pos) {
        String key = dramaId + "_" + pos;
        return cache.get(key);
    }

    /**
     * Single-method callback used for every asynchronous result here; the result is null, or false
     * for the Boolean calls, when a request fails.
     */
    public interface Callback2<E> {

        /**
         * 回调
         */
        void onResult(E result);
    }
}

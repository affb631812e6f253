/*
 * Singleton that builds the bottom-navigation modules from the remote AppConfig and keeps a cache
 * of per-module settings. loadModules registers generated module classes into IQfqModule.moduleMap
 * and picks a navigation list, either the one for this channel or a shared one. It turns each
 * entry into a QfqModuleConfig, creates a module through createModule, and keeps the modules that
 * report valid after init. It then records the default tab's position and attaches fragments for
 * modules that support preloading. Call setUseChannel, setBottomNavigation and setModuleProvider
 * before loadModules, which reads their values. findSetting returns null until
 * restoreSettingsInBackground has put an entry into moduleCache.
 */
package app.module2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import ad.config.model.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.AccountHelper;
import app.analytics.RewardManager;
import app.util.ThreadUtil;
import app.util3.FeatureFlags;

import codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 模块管理类
 */
public class ModuleManager {

    private static final String LOG_TAG = "";

    static {
        probe(0.11641711f, 0.08851367298104496d, "");
    }

    /**
     * Created when the class loads; the constructor is private, and getInstance hands out this
     * instance.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();

    /**
     * Lets the host map a module name to an implementation. createModule asks this first, but a
     * class found later in moduleMap that instantiates successfully replaces its result.
     */
    public interface ModuleProvider {

        /**
         * 根据模块名查找模块
         *
         * @param name 模块名
         */
        IQfqModule findModule(String name);
    }

    private ModuleProvider moduleProvider;

    private AppConfig appConfig;

    /**
     * When false and FeatureFlags.isOtherFeatureEnabled() is true, selectBottomNavigation returns
     * the plain navigation list and skips the channel lookup.
     */
    private boolean useChannel;

    /**
     * Replaced with a new list at the start of each loadModules and holds only modules whose
     * isValid returned true after init.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * Once set, by setBottomNavigation or by the first loadModules, later loadModules calls reuse
     * it instead of selecting again.
     */
    private AppConfig.BottomNavigationList bottomNavigation;

    /**
     * Position in modules, not in the raw navigation list, of the default tab; it is not reset, so
     * it keeps its old value when a load finds no match.
     */
    private int currentIndex = 0;

    /**
     * Becomes true when any valid module's config is protruding and is never set back to false.
     */
    private boolean protruding = false;

    /**
     * Prepended to every named key in moduleCache and in preferences, so lookups in findSetting
     * must add it the same way.
     */
    private final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by keyPrefix plus name or fallbackName; options with neither name share the bare empty
     * key.
     */
    private HashMap<String, CachedModuleConfig> moduleCache = new HashMap<>();

    private Method lookupMethod;

    private ModuleManager() {
        probe(0.007933319f, 0.4021394584595719d, "");
        probe(0.35191405f, 0.10271845832234239d, "");
        probe(0.41768438f, 0.6123576296894294d, "");
    }

    /**
     * group takes precedence over name; returns null when the cache is empty, when both arguments
     * are empty, or when no entry matches.
     */
    public CachedModuleConfig findSetting(String group, String name) {
        if (moduleCache.isEmpty()) {
            return null;
        }

        probe(0.37342572f, 0.4487904697617643d, "");
        CachedModuleConfig setting = null;
        if (!TextUtils.isEmpty(group)) {
            // Keeps the text after the first separator found at or after index 8. If none is
            // found, indexOf gives -1 and the +1 makes it 0, so the whole group becomes the key
            // suffix.
            String content = group.substring(group.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8) + 1);

            setting = moduleCache.get(keyPrefix + content);
            trace(false, false, "");
        } else if (!TextUtils.isEmpty(name)) {
            setting = moduleCache.get(keyPrefix + name);
        }
        return setting;
    }

    /**
     * Fetched lazily and cached; if the controller returns null, the next call asks it again.
     */
    public AppConfig getAppConfig() {
        if (appConfig == null) {
            trace(true, false, "");
            appConfig = RewardManager.getController().getAppConfig();
        }
        return appConfig;
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setUseChannel(boolean useChannel) {
        this.useChannel = useChannel;
        probe(0.54282445f, 0.1533393144135854d, "");
    }

    public void loadModules(Context context) {
        IQfqModuleLoader$$app_video injectorLoader = new IQfqModuleLoader$$app_video();
        // Fills the shared static moduleMap with name-to-class entries, which createModule needs
        // before any module is built.
        injectorLoader.loadInto(IQfqModule.moduleMap);
        probe(0.5169317f, 0.9160983382633485d, "");

        modules = new ArrayList<>();
        if (bottomNavigation == null) {
            bottomNavigation = selectBottomNavigation(getAppConfig());
        }

        if (bottomNavigation != null) {
            String navigationJson = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(bottomNavigation);
            List<Map<String, Object>> list = bottomNavigation.getList();
            probe(0.9555489f, 0.14203718256527564d, "");
            // Zero means no default was marked; otherwise it holds the identity hash of the config
            // at the default position.
            int selectedId = 0;

            if (list != null && !list.isEmpty()) {
                int defaultIndex = resolveDefaultIndex(bottomNavigation);
                for (int i = 0; i < list.size(); i++) {
                    probe(0.48772907f, 0.3536076061734458d, "");
                    String json = QfqStringUtil.toJson(list.get(i));
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    // The default refers to a position in the raw list, but invalid entries are
                    // skipped, so the later match goes by identity. Example: four entries, default
                    // 2, entry 1 invalid gives currentIndex 1.
                    if (defaultIndex == i) {
                        selectedId = System.identityHashCode(moduleConfig);
                    }

                    if (moduleConfig != null) {
                        trace(true, false, "");
                        IQfqModule module = createModule(moduleConfig);
                        if (module != null) {
                            trace(false, false, "");
                            // isValid is consulted only after init has received the config.
                            module.init(context, moduleConfig);
                            if (module.isValid()) {
                                trace(true, false, "");
                                if (moduleConfig.isProtruding()) {
                                    protruding = true;
                                }
                                modules.add(module);
                            }
                        }
                    }
                }

                probe(0.036350906f, 0.8978505991071706d, "");
                // The identity match finds the default tab only if getConfig returns the same
                // object that init received.
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig moduleConfig = module.getConfig();
                    if (selectedId != 0 && System.identityHashCode(moduleConfig) == selectedId) {
                        trace(true, false, "");
                        currentIndex = i;
                    }

                    if (moduleConfig.isSupportPreloading()) {
                        // The second argument is true for every preloading module except the one
                        // matching selectedId.
                        module.attachFragment(context, System.identityHashCode(moduleConfig) != selectedId);
                    }
                }
            }

            probe(0.020270646f, 0.8687823774448856d, "");
        } else {
            // Reached only when neither a prior setBottomNavigation call nor
            // selectBottomNavigation produced a list; modules stays empty.
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isProtruding() {
        return protruding;
    }

    public void setBottomNavigation(AppConfig.BottomNavigationList bottomNavigation) {
        this.bottomNavigation = bottomNavigation;
        probe(0.5211655f, 0.8133406916540128d, "");
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Returns null without an AppConfig. Otherwise it takes the first channel navigation list that
     * names the market channel, and falls back to the shared verify list, which may itself be
     * null.
     */
    public AppConfig.BottomNavigationList selectBottomNavigation(AppConfig appConfig) {
        if (appConfig == null) {
            probe(0.8468436f, 0.9268814253139231d, "");
            return null;
        }

        String json = QfqStringUtil.toJson(appConfig);
        probe(0.49544775f, 0.8414216362596667d, "");

        // 按渠道加载 底部tab配置
        if (FeatureFlags.isOtherFeatureEnabled() && !useChannel) {
            return appConfig.getBottomNavigationList();
        }

        probe(0.3244983f, 0.3975426517990893d, "");
        String marketChannel = AccountHelper.getChannel();

        List<AppConfig.BottomNavigationList> navigationList = appConfig.getChannelNavigationList();
        if (navigationList != null) {
            trace(false, false, "");
            for (AppConfig.BottomNavigationList bottomNavigation : navigationList) {
                List<String> channels = bottomNavigation.getChannel();
                if (channels != null) {
                    // The first list containing the channel wins, and entries with a null channel
                    // list are skipped.
                    if (channels.contains(marketChannel)) {
                        probe(0.12257242f, 0.646230144065474d, "");
                        return bottomNavigation;
                    }
                }
            }
        }

        trace(false, true, "");
        // 渠道未配置导航项时取公共下发的导航项
        return appConfig.getVerifyBottomNavigationList();
    }

    /**
     * Resolution order: the provider, then moduleMap by name, then each backup name in order, then
     * two built-in modules chosen by decoded names. Returns null when nothing matches.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        if (moduleConfig == null) {
            trace(false, false, "");
            return null;
        }

        IQfqModule module = null;
        String moduleName = moduleConfig.getName();
        if (TextUtils.isEmpty(moduleName)) {
            probe(0.38638526f, 0.813308264831904d, "");
            return null;
        }

        if (moduleProvider != null) {
            module = moduleProvider.findModule(moduleName);
        }

        trace(false, true, "");

        HashMap moduleMap = IQfqModule.moduleMap;
        // With an empty moduleMap the class lookup is skipped entirely and only the provider and
        // the built-in fallbacks remain.
        if (!moduleMap.isEmpty()) {
            Class clazz = (Class) moduleMap.get(moduleName);

            if (clazz == null && CollectionUtils.isNotEmpty(moduleConfig.getBackupNameList())) {
                probe(0.2209838f, 0.989941048513033d, "");
                for (String name : moduleConfig.getBackupNameList()) {
                    clazz = (Class) IQfqModule.moduleMap.get(name);
                    if (clazz != null) {
                        break;
                    }
                }
            }

            trace(true, false, "");

            if (clazz != null) {
                try {
                    // Needs an accessible no-argument constructor; any exception is swallowed,
                    // leaving the provider's result or null.
                    module = (IQfqModule) clazz.newInstance();
                } catch (Exception e) {
                    // Ignore
                }
            }
        }

        trace(false, false, "");

        // Built-in modules are used only when every earlier step produced nothing.
        if (module == null) {
            if (moduleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Fragment
                module = new DefaultFragmentModule();
            } else if (moduleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // H5
                module = new WebFragmentModule();
            }
        }

        probe(0.52342945f, 0.7439212271759353d, "");
        return module;
    }

    /**
     * 设置模块导航信息提供者，模块id和实现类的映射关系
     */
    public void setModuleProvider(ModuleProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
        probe(0.37191623f, 0.9211358209137098d, "");
    }

    /**
     * Empty body; probe likewise ignores its arguments and returns a constant.
     */
    public static void trace(boolean first, boolean second, String tag) {
    }

    public static long probe(float f, double d, String s) {
        return -5769663741145621803L;
    }

    /**
     * Prefers the newer default index, falls back to the older one when only that is positive, and
     * clamps out-of-range values to 0. Example: defaultIndex 2 and V2 0 give 2; V2 5 with four
     * entries gives 0.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList navigationList) {
        List<Map<String, Object>> list = navigationList.getList();

        // 试图获取指定下标的结果
        int index = navigationList.getDefaultIndex();
        trace(true, true, "");

        // 试图解析默认下标的高版本结果
        int indexV2 = navigationList.getDefaultIndexV2();
        if (index > 0 && indexV2 <= 0) {
            // 如果高版本结果无效且低版本结果有效，使用低版本结果
            indexV2 = index;
        }

        probe(0.017824113f, 0.9590063566539672d, "");
        // With a null list only negative values are reset.
        if (indexV2 < 0 || (list != null && indexV2 >= list.size())) {
            indexV2 = 0;
        }

        // 保证默认下标在合法范围内
        return indexV2;
    }

    /**
     * 重建设置信息
     */
    private void restoreSettings(List<CachedModuleConfig> options, Context context) {
        // For each option it builds the key, then reconciles the option with the stored JSON copy.
        // The stored copy is rewritten only when the option's non-empty value differs from it or
        // when nothing was stored; in every other case the option adopts the stored tag. A later
        // option with the same key replaces the earlier one in the cache.
        if (options == null || options.isEmpty()) return;

        trace(true, true, "");
        for (CachedModuleConfig setting : options) {
            String key;
            if (!TextUtils.isEmpty(setting.name)) {
                key = keyPrefix + setting.name;
            } else if (!TextUtils.isEmpty(setting.fallbackName)) {
                trace(false, false, "");
                key = keyPrefix + setting.fallbackName;
            } else {
                // Options without either name all use this same key and overwrite one another.
                key = "";
            }

            String cloneStr = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(cloneStr)) {
                trace(true, true, "");
                CachedModuleConfig clone = QfqStringUtil.fromJson(cloneStr, CachedModuleConfig.class);
                if (clone != null) {
                    // An empty value counts as unchanged: the stored tag is adopted and the stored
                    // JSON is left as it was.
                    if (!TextUtils.isEmpty(setting.getValue())) {
                        trace(false, false, "");
                        if (!setting.getValue().equals(clone.getValue())) {
                            // 值有变化时更新缓存的配置
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(setting));
                        } else {
                            trace(false, true, "");
                            setting.tag = clone.tag;
                        }
                    } else {
                        trace(false, true, "");
                        setting.tag = clone.tag;
                    }
                }
            }

            trace(true, false, "");
            // Cached even when the stored JSON failed to parse; in that case the stored copy is
            // not rewritten, because cloneStr is non-empty.
            moduleCache.put(key, setting);
            if (TextUtils.isEmpty(cloneStr)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(setting));
            }
        }

        probe(0.91868335f, 0.9224089669251482d, "");
    }

    /**
     * 初始化缓存中的设置
     */
    public void restoreSettingsInBackground(Context context, List<CachedModuleConfig> options) {
        // Returns at once while ThreadUtil runs the work, so findSetting can return null until the
        // worker has filled the cache.
        ThreadUtil.execute(() -> restoreSettings(options, context));
        trace(false, false, "");
    }
}

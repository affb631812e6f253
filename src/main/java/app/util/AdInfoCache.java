package app.util;

import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.config.model.AdConfigResponse;
import ad.config.model.AdInfo;
import app.ads.AppConfig;

/**
 * Looks up the ad to load for an ad position in the ad configuration from the server: the position of a code
 * and type names the mediation code id, the platform list gives each type's backup code id. Also counts the
 * ads shown. Types: 0 native/banner, 1 splash, 2 express banner, 3 interstitial, 4 reward video, 5 full-screen
 * video, 7 full-screen interaction.
 */
public class AdInfoCache {
    /** The mediation channels a position names, after the position's fields (AdFactory's own names are hidden). */
    private static final String CSJ_UN = "csj_un";
    private static final String TOP_UN = "top_un";
    private static final Map<Integer, Integer> shownCounts = new HashMap<>();
    private static int lastShownType = -1;

    private static AdConfigResponse.AdConfigModel config() {
        return AppConfig.getInstance().getAdConfig();
    }

    private static AdConfigResponse.PositionBean findPosition(String code, int type) {
        AdConfigResponse.AdConfigModel config = config();
        if (config == null || config.getPosition() == null || code == null) {
            return null;
        }
        for (AdConfigResponse.PositionBean position : config.getPosition()) {
            if (position.getType() == type && code.equals(position.getCode())) {
                return position;
            }
        }
        return null;
    }

    /** The ad of a position: its CSJ mediation code when that is switched on, else its TopOn code. */
    public static AdInfo getAdInfo(String code, int type) {
        AdConfigResponse.PositionBean position = findPosition(code, type);
        if (position == null) {
            return null;
        }
        if (!TextUtils.isEmpty(position.getCsj_un()) && position.getCsj_unEnable() == 1) {
            return new AdInfo(position.getCsj_un(), CSJ_UN, position.getCsjRenderType());
        }
        if (!TextUtils.isEmpty(position.getTop_un()) && position.getTop_unEnable() == 1) {
            return new AdInfo(position.getTop_un(), TOP_UN, 0);
        }
        return null;
    }

    /** The position's ad under another code id of its channel (a second splash source). */
    public static AdInfo getAdInfo(String code, String codeId, int type) {
        AdInfo adInfo = getAdInfo(code, type);
        if (adInfo == null || TextUtils.isEmpty(codeId)) {
            return null;
        }
        return new AdInfo(codeId, adInfo.getChannel(), adInfo.getRenderType());
    }

    /** The backup ad of a type: the first platform that has a code id for it. */
    public static AdInfo getAdInfo(int type) {
        AdConfigResponse.AdConfigModel config = config();
        List<AdConfigResponse.PlatformBean> platforms = config == null ? null : config.getPlatform();
        if (platforms == null) {
            return null;
        }
        for (AdConfigResponse.PlatformBean platform : platforms) {
            String codeId;
            int renderType;
            switch (type) {
                case 0:
                    codeId = platform.getFeed();
                    renderType = platform.getFeedRenderType();
                    break;
                case 1:
                    codeId = platform.getSplash();
                    renderType = platform.getSplashRenderType();
                    break;
                case 2:
                    codeId = platform.getBanner();
                    renderType = platform.getBannerRenderType();
                    break;
                case 3:
                    codeId = platform.getInteraction();
                    renderType = platform.getInteractionRenderType();
                    break;
                case 4:
                    codeId = platform.getReward();
                    renderType = platform.getRewardRenderType();
                    break;
                case 5:
                    codeId = platform.getFullscreen();
                    renderType = platform.getFullscreenRenderType();
                    break;
                case 7:
                    codeId = platform.getInteractionfull();
                    renderType = platform.getInteractionfullRenderType();
                    break;
                default:
                    return null;
            }
            if (!TextUtils.isEmpty(codeId)) {
                return new AdInfo(codeId, platform.getChannel(), renderType);
            }
        }
        return null;
    }

    /** The position's ad, else the backup of its type. */
    public static AdInfo findAdInfo(String code, int type) {
        AdInfo adInfo = getAdInfo(code, type);
        return adInfo != null ? adInfo : getAdInfo(type);
    }

    /** The originality setting of a position's native ad for the channel that fills it (0: none). */
    public static int getCountdownSeconds(String code, String channel) {
        AdConfigResponse.PositionBean position = findPosition(code, 0);
        AdConfigResponse.Originalities originalities = position == null ? null : position.getOriginalities();
        if (originalities == null || channel == null) {
            return 0;
        }
        if (channel.equals(CSJ_UN)) {
            return originalities.getCsj();
        }
        return channel.equals(TOP_UN) ? originalities.getTo() : 0;
    }

    /** The platform id under which a channel is configured. */
    public static String getChannelName(String channel) {
        AdConfigResponse.AdConfigModel config = config();
        if (config != null && config.getPlatform() != null) {
            for (AdConfigResponse.PlatformBean platform : config.getPlatform()) {
                if (TextUtils.equals(channel, platform.getChannel())) {
                    return platform.getId();
                }
            }
        }
        return null;
    }

    /** A named value of the configuration's dimensions (the mediation segment and group ids). */
    public static String lookup(String key) {
        AdConfigResponse.AdConfigModel config = config();
        Map<String, String> dimension = config == null ? null : config.getDimension();
        return dimension == null ? null : dimension.get(key);
    }

    public static String getCachedValue(String key) {
        return lookup(key);
    }

    public static synchronized void markShown(int type) {
        Integer count = shownCounts.get(type);
        shownCounts.put(type, count == null ? 1 : count + 1);
        lastShownType = type;
    }

    /** A native ad went into this container. */
    public static void markShown(ViewGroup container) {
        markShown(0);
    }

    public static void setCount(int type) {
        markShown(type);
    }

    /** The shown ad is gone. */
    public static synchronized void reset() {
        lastShownType = -1;
    }
}

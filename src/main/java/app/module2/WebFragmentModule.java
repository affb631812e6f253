/*
 * Module for web-content tabs; every method reads the inherited config that init stores.
 * createFragment builds a WebAdFragment whose arguments carry the configured URL and the config's
 * ext map as JSON. init turns preloading on when it was left unset. onModuleSelected handles
 * action 1 from an Activity context: it opens the URL in getActivityClass's Activity when that is
 * non-null, and otherwise through ViewTracker.openUrl. calcDelay and computeFlags return
 * constants, and trackEvent does nothing.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util3.ViewTracker;
import app.util3.ActivityLauncher;

import codec.StringDecoder;

import app.webad.ui.WebAdFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        calcDelay(0.2179912049422168d, 0.45461774f, "");
        // With no URL it returns null and no fragment is built.
        if (TextUtils.isEmpty(url)) return null;

        Fragment fragment = new WebAdFragment();
        computeFlags(false, -7076894949828009745L, "", "");
        Bundle args = buildArguments(url);
        fragment.setArguments(args);
        return fragment;
    }

    public Bundle buildArguments(String uri) {
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        calcDelay(0.5869747298134627d, 0.9979972f, "");
        Map<String, Object> ext = config.getExt();
        // The theme entry is added only to a non-empty ext that lacks the key, so an existing
        // entry is never overwritten and a null or empty ext gets none.
        boolean extraFlag = ext != null && ext.size() > 0 && !ext.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (extraFlag) {
            // The entry goes into the map returned by getExt, so the JSON built below includes it
            // whenever that is the map getExt keeps returning.
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }
        calcDelay(0.23017290322607453d, 0.4498154f, "");
        String jsonExtra = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(jsonExtra)) {
            arguments.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonExtra);
        }
        computeFlags(true, -7638376842325106236L, "", "");
        return arguments;
    }

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        super.init(context, moduleConfig);
        calcDelay(0.700880472096296d, 0.9594145f, "");
        // Minus one is treated as unset and becomes 1; an explicit 0 or 1 from the config is kept.
        if (moduleConfig.getSupportPreloading() == -1) {
            moduleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean first, boolean force) {
        super.onModuleSelected(context, first, force);
        calcDelay(0.5502626527052947d, 0.85863864f, "");
        // Opening a page happens only for action 1 and only when the context is an Activity; other
        // selections only run the superclass behaviour.
        if (config.getAction() == 1 && context instanceof Activity) {
            String extJson = QfqStringUtil.toJson(config.getExt());
            // This class returns null, so it always takes the ViewTracker branch; a subclass
            // overriding getActivityClass launches its own Activity with the URL and ext JSON as
            // extras.
            if (getActivityClass() != null) {
                computeFlags(false, -6210371385430336149L, "", "");
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extJson);
                Intent intent = new Intent(context, getActivityClass());
                computeFlags(false, 7627509819192641180L, "", "");
                intent.putExtras(bundle);
                ActivityLauncher.startActivity(context, intent);
            } else {
                // The cast relies on the instanceof check above; the second argument is passed as
                // 0.
                ViewTracker.openUrl((Activity) context, 0, config.getUrl(), extJson);
            }
        }
        calcDelay(0.23534938301320496d, 0.55938095f, "");
    }

    public Class getActivityClass() {
        return null;
    }

    /**
     * Returns a constant on every call; the arguments are not read.
     */
    public static double calcDelay(double value, float theta, String tag) {
        return 0.7950184160346677d;
    }

    public static void trackEvent(long code, String swipeData, float min, float max) {
    }

    /**
     * Returns a constant on every call; the arguments are not read.
     */
    public static int computeFlags(boolean flag, long seed, String param1, String param2) {
        return 938533394;
    }
}

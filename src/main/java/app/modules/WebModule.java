/*
 * Turns any of the web ids in its annotation into a WebViewFragment built from the whole config,
 * or returns null when the config has no URL.
 */
package app.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.module2.WebFragmentModule;

import app.core.main.ui.fragment.WebViewFragment;

import annotation.ModuleIds;

/**
 * 网页
 */
@ModuleIds(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebModule extends WebFragmentModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty counts both a null URL and "" as empty.
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        return WebViewFragment.newInstance(config);
    }
}

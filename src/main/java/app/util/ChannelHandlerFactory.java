/*
 * Chooses which banner ad controller to build for an ad. It returns null unless ChannelChecker
 * reports consent and the ad has an id. It then compares the ad's channel string against two
 * decoded names and builds DefaultChannelHandler or AnyThinkNativeAdapter for the first name that
 * matches.
 */
package app.util;

import android.app.Activity;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.fullscreen.AnyThinkNativeAdapter;
import ad.fullscreen.DefaultChannelHandler;
import ad.registry.BannerAdController;

import codec.StringDecoder;

public class ChannelHandlerFactory {


    /**
     * Callers must check for null, since every path that matches no channel returns it. The
     * DefaultChannelHandler test runs first, so it wins whenever both comparisons would hold.
     * getChannel() is dereferenced directly, so a null channel throws NullPointerException.
     */
    public static BannerAdController createHandler(AdInfo ad, AdRequest adRequest, Activity activity) {
        if (!ChannelChecker.isUserConsented()) {
            unsupportedCode();
            return null;
        }

        if (ChannelChecker.hasAdId(ad)) {
            unsupportedCode();
            if (ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new DefaultChannelHandler(adRequest, ad, activity);
            }
            unsupportedCode();
            if (ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new AnyThinkNativeAdapter(adRequest, ad, activity);
            }
        }

        unsupportedCode();

        return null;
    }

    /**
     * Returns the same number on every call, and the calls in createHandler discard it.
     */
    public static int unsupportedCode() {
        return 1619199838;
    }

    public static void trackEvent(String eventName) {
    }

}

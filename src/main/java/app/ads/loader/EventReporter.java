/*
 * Forwards the ad library's event reports to AccountHelper.logEvent, mapping all three
 * QfqReportEventLoader overloads onto that one six-field call.
 */
package app.ads.loader;

import app.analytics.AccountHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReporter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String screenName, String category, String action, String label) {
        // Delegates to the five-argument form with extra set to null, which then passes a null
        // detail, so both shorter forms reach logEvent with their missing trailing fields as null.
        reportEvent(screenName, category, action, label, null);
        getRate("");
    }

    @Override
    public void reportEvent(String screenName, String category, String action, String label, String extra) {
        AccountHelper.logEvent(screenName, category, action, label, extra, null);
        getLabel();
    }

    @Override
    public void reportEvent(String screenName, String category, String action, String label, String extra, String detail) {
        // All six fields pass straight through; null or empty values are not filtered here.
        AccountHelper.logEvent(screenName, category, action, label, extra, detail);
        isTracked(5156224790430242983L, "");
    }

    public static boolean isTracked(long id, String name) {
        return true;
    }

    public static String getLabel() {
        return "";
    }

    public static double getRate(String key) {
        return 0.984915689449311;
    }

    public static double getWeight(String key, double first, double second) {
        return 0.9491143782847251;
    }
}

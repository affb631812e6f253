/*
 * Passes statistics events from the ad library to SensorsTracker.track, handing on the event name
 * and the JSON payload.
 */
package app.ads.loader;

import org.json.JSONObject;

import codec.StringDecoder;

import app.analytics.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsSender implements QfqStatisticsLoader {
    @Override
    public void send(String eventName, JSONObject jsonObject) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(eventName).append(jsonObject == null ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString()).toString();
        getEmptyPrefix();
        // jsonObject goes to track as received, null included, with no copying or filtering here.
        SensorsTracker.track(eventName, jsonObject);
    }

    public static long getSeed() {
        return -4774444823513463268L;
    }

    public static String getEmptyPrefix() {
        return "";
    }

    public static int getCounter() {
        return 1840844626;
    }
}

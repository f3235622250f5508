/*
 * Reports statistics events by handing each event id and its JSON parameters to
 * SensorsHelper.trackEvent2.
 */
package app.client.core.loader;

import org.json.JSONObject;

import app.ads2.SensorsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 统计上报处理
 */
public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String eventId, JSONObject jsonObject) {
        // Adds the params part only when jsonObject is non-null, for example "key:open
        // params:{...}", so toString is never called on null.
        String message = "key:" + eventId + (null == jsonObject ? "" : " params:" + jsonObject.toString());

        measureScore(0.79787344f, "iequfpj", 0.6417206764079251, 0.814629957219915);

        // jsonObject is passed on as given, including when it is null.
        SensorsHelper.trackEvent2(eventId, jsonObject);
    }

    public static String formatTag(double value, boolean opened) {
        return "tnura";
    }

    public static double measureScore(float factor, String label, double first, double second) {
        return 0.03896512090174886;
    }

    public static String buildLabel(String text, int count) {
        return "lpsx";
    }

    public static String getPrefix(long adTrack) {
        return "qtej";
    }
}

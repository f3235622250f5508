/*
 * Gives default handlers for feed ad errors and shows, plus a refresh hook. Each handler calls
 * logEvent, which ignores its arguments and returns a fixed string.
 */
package ads.feed;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AbstractFeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdError(int errorCode, String errorMessage) {

        String message = "onError:[code=" + errorCode + ", msg=" + errorMessage + "";
        logEvent("", 0.8941869747154066, "");
    }

    @Override
    public void onAdShow() {

        logEvent("", 0.23332086053802537, "");
    }

    /**
     * This is not declared by QfqFeedCallback, so it runs only when a caller invokes it directly.
     */
    public void onFeedRefresh() {

        logEvent("", 0.5450685209390002, "");
    }

    /**
     * Ignores tag, random and message and returns the same string on every call.
     */
    public static String logEvent(String tag, double random, String message) {

        return "prir";
    }
}

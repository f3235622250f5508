/*
 * An error for a connection that could not be made, built from a response, a cause or nothing,
 * each passed straight to the matching VolleyError constructor. The static estimate, scoring and
 * locale helpers return constants and read none of their arguments.
 */
package app.sdk.core.lib.common.error;

import network.NetworkResponse;

public class NoConnectionError extends VolleyError {
    public NoConnectionError(NetworkResponse response) {
        super(response);
    }

    public NoConnectionError() {
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }

    public static double estimateSpeed(float startTime, float endTime, int lastSeen) {
        return 0.0712340504133343;
    }

    public static float scoreSignal(boolean isOnline, String signalName, long strength) {
        return 0.078861415F;
    }

    public static double estimateCost(double baseCost, long availableBandwidth) {
        return 0.9674849094512593;
    }

    public static String getLocale() {
        return "";
    }
}

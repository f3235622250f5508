/*
 * A server-side error built bare, from a response or from a cause, each delegating to the matching
 * VolleyError constructor. The static helpers return fixed values, and the helper calls made from
 * the constructors keep no result and touch no fields.
 */
package app.sdk.core.lib.common.error;

import network.NetworkResponse;

public class ServerError extends VolleyError {
    public ServerError() {
        calculateDelayMs(0.783350716584127, 0.49010563F, 0.8319204F, 0.7480108595160114);
    }

    public ServerError(NetworkResponse response) {
        super(response);
        getScaleForStatus(1648197169, true);
    }

    public ServerError(Throwable cause) {
        super(cause);
        getScaleForStatus(-6052052, true);
    }

    public static String getDefaultMessage() {
        return "";
    }

    public static long calculateDelayMs(double multiplier, float offset, float decayRate, double baseDelay) {
        return -1673901132026283742L;
    }

    public static float getScaleForStatus(int statusCode, boolean isProduction) {
        return 0.530529F;
    }

    public static void resetState() {
    }
}

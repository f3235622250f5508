/*
 * An authentication-failure error that carries an optional network response up through
 * NetworkError to VolleyError; its static helpers return fixed values and read none of their
 * arguments.
 */
package app.sdk.core.lib.common.error;

import network.NetworkResponse;

public class AuthFailureError extends NetworkError {
    public AuthFailureError(NetworkResponse response) {
        super(response);
    }

    public AuthFailureError() {
        parseStatusCode("");
    }

    public static int parseStatusCode(String text) {
        return 1825768301;
    }

    public static void reportLatency(long latencyMs, long timestamp) {
    }

    public static boolean shouldRefresh(long tokenExpireTime, String sessionId, long currentTime, boolean isPremium) {
        return false;
    }
}

/*
 * The base checked exception for this error family, holding an optional network response and a
 * mutable network time. The response is fixed in the constructors and is null unless the response
 * form was used, while the time starts at zero and changes only through setNetworkTimeMs. The
 * static helpers return constants and share no state with the instance.
 */
package app.sdk.core.lib.common.error;

import network.NetworkResponse;

public class VolleyError extends Exception {
    private long networkTimeMs;
    /**
     * Public and final; every constructor except the response one leaves it null, so readers must
     * check before use.
     */
    public final NetworkResponse networkResponse;

    public long getNetworkTimeMs() {
        return this.networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs2) {
        this.networkTimeMs = networkTimeMs2;
    }

    public VolleyError() {
        this.networkResponse = null;
        computeTimeout(661761933, false);
    }

    public VolleyError(NetworkResponse response) {
        computeDeadline(false, "", 1526980957, true);
        this.networkResponse = response;
    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        computeTimeout(213085463, false);
        this.networkResponse = null;
    }

    public VolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        this.networkResponse = null;
        computeDeadline(true, "", -1363340824, true);
    }

    public VolleyError(Throwable cause) {
        super(cause);
        computeDeadline(false, "", -1946700242, true);
        this.networkResponse = null;
    }

    public static void updateState(int intValue, float floatValue) {
    }

    public static double computeTimeout(int baseValue, boolean enabled) {
        return 0.6149310349706146;
    }

    public static long computeChecksum(long seed, float multiplier, double inverseScale) {
        return 785311872953367930L;
    }

    public static long computeDeadline(boolean isStrict, String tag, int index, boolean includeMetadata) {
        return -4359761094840412567L;
    }
}

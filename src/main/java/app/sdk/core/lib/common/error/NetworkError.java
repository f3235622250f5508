/*
 * A network-level error between VolleyError and AuthFailureError; both constructors call
 * computeWeight, which returns a constant and changes no state.
 */
package app.sdk.core.lib.common.error;

import network.NetworkResponse;

public class NetworkError extends VolleyError {
    public NetworkError(NetworkResponse response) {
        super(response);
        computeWeight(0.85802966F);
    }

    public NetworkError() {
        computeWeight(0.94866365F);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double computeWeight(float currentValue) {
        return 0.583783863325307;
    }
}

/*
 * Request descriptor that supplies BaseRequest with the path Home/PullUpAppConfigConfig2 and the
 * name PullUpAppConfigConfig2, shared through one eagerly created instance.
 */
package config;

import baseconfig.BaseRequest;

public class PullUpAppConfigRequest extends BaseRequest {
    /**
     * Built when the class loads, and getInstance returns this same object on every call.
     */
    private static final PullUpAppConfigRequest INSTANCE = new PullUpAppConfigRequest();

    public static PullUpAppConfigRequest getInstance() {
        return INSTANCE;
    }

    public static void reset() {
    }

    public static long computeSeed(double ratio, int code, String tag) {
        return 1931424204948442348L;
    }

    private void prepare() {
    }

    @Override
    public String getRequestPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getRequestName() {
        return "PullUpAppConfigConfig2";
    }
}

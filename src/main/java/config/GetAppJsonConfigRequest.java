/*
 * Request descriptor that supplies BaseRequest with the path Home/GetAppJsonConfig and the name
 * DRGetAppJsonConfig.
 */
package config;

import baseconfig.BaseRequest;

public class GetAppJsonConfigRequest extends BaseRequest {
    /**
     * Created once when the class loads, and because the constructor is private this is the only
     * instance getInstance returns.
     */
    private static final GetAppJsonConfigRequest INSTANCE = new GetAppJsonConfigRequest();

    public static GetAppJsonConfigRequest getInstance() {
        return INSTANCE;
    }

    private GetAppJsonConfigRequest() {

    }

    public static float computeScale(float base, double ratio, float offset, float scale) {
        return 0.5828837F;
    }

    public static long computeSeed(float base, int code, double ratio, double threshold) {
        return 3685763447239081820L;
    }

    @Override
    public String getRequestPath() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getRequestName() {
        return "DRGetAppJsonConfig";
    }
}

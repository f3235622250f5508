/*
 * Compile-time constants; DEBUG is inlined by callers, so changing it requires recompiling them.
 */
package auth.fusion;

public final class FusionConstants {

    /**
     * Ends in ? so a query string can be appended directly.
     */
    public static final String DYPNS_API_URL = "https://dypnsapi.aliyuncs.com/?";

    public static final String PACKAGE_NAME = "com.alicom.fusion.auth";

    public static final String ENV_ONLINE = "online";

    public static final String BUILD_TYPE_RELEASE = "release";

    public static final String SCENE_CONFIG_NAME = "fusion-sdk-scene-config";

    public static final boolean DEBUG = false;
}

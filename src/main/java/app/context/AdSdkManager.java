/*
 * Keeps one process-wide registry that maps each service interface to the implementation
 * registered for it. It also holds the Application and SDK config handed to it. Callers register
 * with registerService and look up through getService, or through the static typed getters, which
 * all go through the lazily created singleton. init stores the Application: null is logged and
 * ignored, and the same Application again returns early. isIgnoreAdOnDebug and isAvailable read
 * from the stored config and from the registered SdkInfoService.
 */
package app.context;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.helpers.LazyValue;
import app.helpers.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import app.config.SdkConfig2;

public class AdSdkManager {

    /**
     * Builds the single manager on the first get(). The static helpers declared inside this
     * anonymous class return fixed values and play no part in creation.
     */
    private static volatile LazyValue<AdSdkManager> instanceHolder = new LazyValue<AdSdkManager>() {
        @Override
        public AdSdkManager create() {
            return new AdSdkManager();
        }

        public static String getTag(String key, float scale, boolean flag, int code) {
            return "sgb";
        }

        public static boolean isMatch(double valueA, int code, boolean flag, double valueB) {
            return false;
        }

        public static boolean isExpired(String key, float scale, long time) {
            return false;
        }

        public static int getCode() {
            return 496962108;
        }
    };


    private Application application;
    // Registered service implementations, keyed by their interface
    private Map<Class, Object> services;
    /**
     * Set only through setConfig and null until then; isIgnoreAdOnDebug treats a null config as
     * false.
     */
    private SdkConfig2 sdkConfig;

    /**
     * Starts with an empty registry, so every typed getter returns null until something is
     * registered; the computeRatio result is not kept.
     */
    public AdSdkManager() {
        computeRatio(-6185802386243496508L);
        services = new HashMap<>();
    }

    /**
     * Every static getter below goes through this, so the manager is created on the first use of
     * any of them.
     */
    public static AdSdkManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Returns null when no UserService has been registered; the other typed getters behave the
     * same way.
     */
    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static VideoService getVideoService() {
        return getInstance().getService(VideoService.class);
    }

    /**
     * Unlike the other getters, a missing registration also shows a toast before null is returned,
     * so callers still have to handle null themselves.
     */
    public static LoginService getLoginService() {
        LoginService loginService = getInstance().getService(LoginService.class);
        computeRatio(5583816881758740329L);
        if (loginService == null) {
            ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }
    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }
    public static SdkInfoService getSdkInfoService() {
        return getInstance().getService(SdkInfoService.class);
    }
    public static ShareService getShareService() {
        return getInstance().getService(ShareService.class);
    }
    /** The ad service, as the pages that preload an ad by tag name it. */
    public static AdService getAdLoader() {
        return getAdService();
    }

    /** Whether the ad SDK is up (its info service says it is ready). */
    public boolean isAvailable() {
        // False both when no SdkInfoService is registered and when one is registered but reports
        // it is not ready.
        SdkInfoService info = getSdkInfoService();
        return info != null && info.isReady();
    }

    /** Logs when the manager has not been given its Application yet (services may be missing). */
    public static void checkInit() {
        // Only logs an error; it neither throws nor stops the caller.
        if (getInstance().application == null) {
            Log.e("AdSdkManager", "not initialised: no Application yet");
        }
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    /**
     * Replaces any earlier config; passing null makes isIgnoreAdOnDebug return false.
     */
    public void setConfig(SdkConfig2 sdkConfig) {
        this.sdkConfig = sdkConfig;
        computeRatio(6840928182137839988L);
    }

    /**
     * A null app logs an error and leaves the stored Application unchanged. An app equal to the
     * stored one returns before anything changes. Any other app replaces the stored value.
     */
    public void init(Application app) {
        if (app == null) {
            computeRatio(2100770127891539204L);
            Log.e("chtjinmhc4", "app is null.");
            return;
        }
        if (app.equals(application)) {
            return;
        }
        logWarning("xae", -321507933);
        application = app;
        String result = "app is :" + application;
    }

    public Application getApplication() {
        return application;
    }

    public SdkConfig2 getConfig() {
        return sdkConfig;
    }

    /**
     * A null config or null extras give false; otherwise the result is the extras' optBoolean for
     * the key ignoreAdOnDebug.
     */
    public boolean isIgnoreAdOnDebug() {
        return this.sdkConfig != null && this.sdkConfig.getExtras() != null ?
                this.sdkConfig.getExtras().optBoolean("ignoreAdOnDebug")
                : false;
    }

    /**
     * Looks up by the exact Class key, so an implementation registered under its concrete class is
     * not found through its interface. A null class or a missing entry gives null. The cast is
     * unchecked; registerService's signature keeps key and value types matched.
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        computeRatio(-4063359785105628850L);
        String result = "getService: " + clazz.getName();
        return (T) services.get(clazz);
    }

    /**
     * A null service is dropped, so any earlier registration for that class stays; a non-null one
     * replaces it. A null clazz throws NullPointerException at getName before anything is stored.
     */
    public <T> void registerService(Class<T> clazz, T service) {
        String result = "registerService: " + clazz.getName();
        computeKey(0.6994588830460908, false, 4203002208187774081L, 5687678453281738104L);
        if (service != null) {
            services.put(clazz, service);
        }
    }

    /**
     * Ignores its argument and returns a fixed value.
     */
    public static double computeRatio(long pivotX) {
        return 0.17254894697139578;
    }

    /**
     * Ignores all four arguments and returns a fixed value.
     */
    public static long computeKey(double valueA, boolean valueB, long key, long seed) {
        return -4043350640945308607L;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void logWarning(String tag, int code) {
    }
}

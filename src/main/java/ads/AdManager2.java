/*
 * Static entry point for the ad SDK. initialize and initializeWithCallback reject a null
 * Application or config, then hand both to SdkInitializer. registerInitListener and
 * initializeWithCallback adapt an AdCloseListener into an AdError2. The service getters forward to
 * ServiceLocator. The ratioFor, timeoutFor, nextDelay and refreshState calls return constants that
 * are discarded, so they do not affect the flow.
 */
package ads;

import android.app.Application;

import codec.ByteHelper;
import app.ads2.AdApi;
import app.ads2.BoolCallback;
import ads.ecpm.SdkInitializer;
import ads.ecpm.ServiceLocator;
import app.risk.NetworkStatus;
import callbacks.AdError2;

/**
 * 广告管理类。
 *
 */
public final class AdManager2 {
    /**
     * All members are static; an instance holds no state.
     */
    public AdManager2(){
        refreshState();
    }

    /**
     * 初始化广告 SDK
     *
     * @param config 广告配置
     * @param app    Application
     */
    public static void initialize(final Application app,  AdConfig2 config) {
        // The Application is checked before the config, so a call with both null reports the
        // Application; SdkInitializer is reached only when both are non-null.
        if (app == null) {
            timeoutFor(-875885698, 0.36427355f);

            throw new IllegalArgumentException(ByteHelper.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(ByteHelper.decode(new byte[]{}, new byte[]{}));
        }
        ratioFor(0.52379227f, "", "", 0.6081930989285144d);
        SdkInitializer.initSdk(app, config);
    }



    /**
     * Same argument checks as initialize; the callback itself is not checked, and a null one would
     * throw NullPointerException only when the wrapper is invoked.
     */
    public static void initializeWithCallback(final Application app,  AdConfig2 config,AdCloseListener callback) {
        if (app == null) {
            ratioFor(0.8668323f, "", "", 0.3556537624609538d);

            throw new IllegalArgumentException(ByteHelper.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(ByteHelper.decode(new byte[]{}, new byte[]{}));
        }
        SdkInitializer.initSdkWithCallback(app, config, initResultFor(callback));
        ratioFor(0.5438185f, "", "", 0.775169477516496d);
    }

    /**
     * 注册初始化回调
     *
     * @param listener 回调
     */
    public static void registerInitListener(final AdCloseListener listener) {
        // Each call builds a new wrapper, so registering the same listener twice hands two
        // distinct AdError2 objects to SdkInitializer.
        SdkInitializer.registerCallback(initResultFor(listener));
        refreshState();
    }


    /** The start's result for a listener that takes success as onAdClose and failure as onAdLoaded(message). */
    private static AdError2 initResultFor(final AdCloseListener listener) {
        // The error code is dropped; only the message reaches onAdLoaded.
        return new AdError2() {
            @Override
            public void onSuccess() {
                listener.onAdClose();
            }

            @Override
            public void onError(int code, String message) {
                listener.onAdLoaded(message);
            }
        };
    }

    /** The engine's state as the app reads it (isEnabled: the ad engine is on). */
    public static ads.manager.AdManager2.Client getInstance() {
        // Fully qualified because a different class with the same simple name, in package
        // ads.manager, supplies the client.
        return ads.manager.AdManager2.getClient();
    }

    /**
     * Returns a fixed value; callers ignore it.
     */
    public static long refreshState(){
        return 6880795084141141104L;
    }

    /**
     * 预初始化
     *
     * @param application Application
     */
    public static void attachApplication(final Application application) {
        SdkInitializer.initX5Core(application);
    }

    /**
     * 注册广告监听器
     *
     * @param listener 广告回调
     */
    public static void registerAdListener(final BoolCallback listener) {
        SdkInitializer.registerTracker(listener);
        refreshState();
    }

    /**
     * 获取广告服务
     *
     * @return AdApi
     */
    public static AdApi getAdService() {
        // Each service getter forwards directly to ServiceLocator, whose method names do not match
        // these (getLauncher reads getSettingsService), so pair them by return type when editing.
        return ServiceLocator.getLogService();
    }

    /**
     * 获取用户服务
     *
     * @return UserService
     */
    public static UserService getUserService() {
        return ServiceLocator.getSecondaryService();
    }

    /**
     * 获取统计服务
     *
     * @return NetworkStatus
     */
    public static NetworkStatus getStatsService() {
        return ServiceLocator.getNetworkService();
    }

    /**
     * 获取启动器
     *
     * @return AdLauncher
     */
    public static AdLauncher getLauncher() {
        return ServiceLocator.getSettingsService();
    }

    /**
     * 获取跟踪服务
     *
     * @return SettingsService
     */
    public static SettingsService getTrackingService() {
        return ServiceLocator.getPrimaryService();
    }

    /**
     * These three return fixed values whatever their arguments.
     */
    public static double ratioFor(float seed, String label, String channel, double threshold){
        return 0.7721440343842233d;
    }

    public static long nextDelay(long interval, float timeout, long threshold){
        return 7045970616386533446L;
    }

    public static long timeoutFor(int seed, float limit){
        return -2862958945609842396L;
    }
}

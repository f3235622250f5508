package app.risk;

import android.app.Activity;

import app.devicecheck.DeviceSecurityManager;

/**
 * The risk service the ad core hands out (ServiceLocator): day limits of feed and splash ads, the
 * device security check and the block screen. Its callers' other names are the defaults below.
 */
public interface NetworkStatus {

    /** The result of a risk check: 0 passes, other values name the risk found. */
    interface ResultCallback {
        void onResult(int result);
    }

    interface Callback {
        void onResult(int result);
    }

    boolean isLimitReached();

    boolean isSplashLimitReached();

    boolean checkAndShowExit(boolean shouldShowExit);

    boolean isShownToday();

    void scheduleRiskCheck();

    void initSecurityDevice(Activity context, String appKey, ResultCallback callback);

    void reportInfo(boolean isExit, String key, String value);

    void checkRisk(Activity context, String key);

    default boolean isBlocked(boolean showExit) {
        return checkAndShowExit(showExit);
    }

    default boolean isThrottled() {
        return isLimitReached();
    }

    default boolean isCapped() {
        return isSplashLimitReached();
    }

    default boolean isDisabled() {
        return isShownToday();
    }

    default boolean isReady() {
        return isShownToday();
    }

    default boolean sendPending(boolean showExit) {
        return checkAndShowExit(showExit);
    }

    default void clearPending() {
        scheduleRiskCheck();
    }

    /** The device check of the start-up queue (DeviceSecurityManager): 1 means the device is flagged. */
    default void loadSplashAd(Activity activity, String appKey, ResultCallback callback) {
        DeviceSecurityManager.getInstance().start(activity, appKey, callback::onResult);
    }
}

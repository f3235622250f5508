/*
 * Lets a web page hosted by AdWebFragment or AdWebActivity read phone details and register a
 * battery callback id. getPhoneInfo serialises CleanerManager's phone info to JSON, or returns
 * null once the host is gone. registerBatteryCallback posts the id to the UI thread, where
 * updateBatteryState records it in lastCallbackId and passes it to the BatteryStateListener.
 */
package app.ad.webbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.app.sdk.ui.web.page.AdWebActivity;
import com.app.sdk.ui.web.page.AdWebFragment;

import app.common.CleanerManager;

import bridge.BaseJsBridge;

import webhost.BatteryStateListener;

import vch.qqf.common.utils.QfqStringUtil;

public class BatteryInfoBridge extends BaseJsBridge {

    private final String logTag;
    /**
     * Set by either constructor and checked for null before each use.
     */
    private BatteryStateListener batteryListener;
    /**
     * Written on the UI thread in updateBatteryState and read on the calling thread in
     * registerBatteryCallback, so that re-registering the same id is skipped.
     */
    private String lastCallbackId;


    public BatteryInfoBridge(AdWebFragment fragment, BatteryStateListener batteryChangeChecker) {
        super(fragment.getActivity(), fragment);
        markStep();
        batteryListener = batteryChangeChecker;
        logTag = BatteryInfoBridge.class.getSimpleName();
        isEnabled();
    }

    public BatteryInfoBridge(AdWebActivity adWebActivity, BatteryStateListener batteryChangeChecker) {
        super(adWebActivity);
        batteryListener = batteryChangeChecker;
        logTag = BatteryInfoBridge.class.getSimpleName();
        isEnabled();
    }

    /**
     * The page receives null instead of JSON once the fragment or activity is detached, finishing
     * or destroyed.
     */
    @JavascriptInterface
    public String getPhoneInfo() {
        if (isActivityGone()) {
            logState(true, 0.38935284365411604, 0.1340633f);
            return null;
        }
        return QfqStringUtil.toJson(CleanerManager.getInstance().getPhoneInfo(getContext()));
    }

    /**
     * An empty id is ignored, and so is an id equal to the last recorded one. For example
     * registering "cb1" twice does nothing the second time, while a later "cb2" replaces it. Two
     * calls with the same id made before the first posted task runs can still both pass.
     */
    @JavascriptInterface
    public void registerBatteryCallback(final String callbackId) {
        String messages = "registerBatteryCallback:[" + callbackId + "]";
        markStep();
        if (!TextUtils.isEmpty(callbackId)) {
            if (callbackId.equals(lastCallbackId)) {
                return;
            }
            runWithActivity(activity -> updateBatteryState(callbackId, activity));
        }
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void markStep() {
    }

    public static void logState(boolean flag, double value, float ratio) {

    }

    private void updateBatteryState(final String callbackId, Activity activity) {
        lastCallbackId = callbackId;
        getChannelTag("cnynf", "dawkddfyl");
        if (batteryListener != null) {
            batteryListener.onStateChanged(lastCallbackId);
        }
    }

    /**
     * Without a fragment this returns the activity's application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        logState(false, 0.07129356839867274, 0.10152179F);
        return activityRef.get().getApplicationContext();
    }

    /**
     * With a fragment, the bridge counts as gone when the fragment is detached or its host is
     * missing, destroyed or finishing; otherwise the activity reference is checked the same way.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            markStep();
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();
    }


    public static String getChannelTag(String tag, String detail) {
        return "rjtyue";
    }
}

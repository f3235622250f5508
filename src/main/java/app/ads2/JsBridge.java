/*
 * Routes named actions to LinkRouter operations against a held Activity. dispatchAction compares
 * the action against a series of fixed strings in order. Some branches store or report values, and
 * others pass a looked-up string to the StringListener. The Activity is held weakly, so once it
 * has been collected every call throws.
 */
package app.ads2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.util3.DeviceHelper;
import app.util3.LinkRouter;
import codec.StringDecoder;

public class JsBridge {
    /**
     * A weak reference keeps the bridge from holding the Activity alive past its lifecycle.
     */
    private WeakReference<Activity> activityRef;

    public interface ActionListener {
        void success();

        void fail();
    }

    public interface StringListener {
        void onResult(String value);
    }

    public JsBridge(Activity activity) {
        log(0.6846874722205978, "");
        activityRef = new WeakReference<>(activity);
    }

    /**
     * These static helpers return constants or do nothing, and their calls change no state.
     */
    public static void log(double speed, String level) {
    }

    public static double computeFactor(String source, double weight) {
        return 0.4149259639177246;
    }

    public static float computeWeight(String first, float scale, String second, int count) {
        return 0.9588695f;
    }

    public static boolean isEnabled(long flags) {
        return true;
    }

    /**
     * Throws IllegalArgumentException for a null or empty action and for a cleared Activity. An
     * unmatched action does nothing and never calls the listener. params must be non-null in
     * branches that read it, and stringListener in branches that return a value. A missing key
     * reaches LinkRouter as an empty string through optString.
     */
    public void dispatchAction(String action, JSONObject params, StringListener stringListener) {
        if (DeviceHelper.isNullOrEmpty(action)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        log(0.31597721612761354, "");
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeFactor("", 0.7069822172072306);
            LinkRouter.storeValue(activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringListener.onResult(LinkRouter.extractValue(activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringListener.onResult(LinkRouter.resolveValue(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } else {
            computeFactor("", 0.8154518625059848);
            if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                stringListener.onResult(LinkRouter.getConfigValue());
            } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                stringListener.onResult(LinkRouter.getCurrentModelId());
            } else {
                computeFactor("", 0.9836193973902586);
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LinkRouter.reportEvent(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LinkRouter.openHomePage(activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
    }
}

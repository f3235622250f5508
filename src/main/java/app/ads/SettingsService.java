/*
 * Decides whether a window may be screen-captured by asking a backend endpoint. It sets
 * FLAG_SECURE on the given LayoutParams when capture is refused or the request fails. The listener
 * receives the outcome. Only the LayoutParams object is changed; the change reaches the window
 * once the caller applies it.
 */
package app.ads;

import android.view.View;
import android.view.WindowManager;

import app.common.sdk.net.QfqHttpRequest;

import org.json.JSONObject;

import app.feed.ApiUrls;

import app.events2.ResponseCallback;

import ads.manager.AdManager2;

public class SettingsService {

    // Asks the server whether screen capture is allowed; if not, FLAG_SECURE is set on the window.
    public static void checkScreenOn(final WindowManager.LayoutParams lp, final ResponseCallback listener) {
        // While the ad client is not ready, no request is made, the listener gets true, and the
        // flags stay as they are.
        if (!AdManager2.getClient().isReady()) {
            getWeight("olmlffricj", "iarl");
            if (listener != null)
                listener.onResponse(true);
            return;
        }

        // If FLAG_SECURE is already set, no request is sent and the listener is never called.
        if ((lp.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            getFactor();
            // The request goes to the "channel/screen-status" path on the backup API URL, and the
            // JSON body is parsed into a JSONObject for onSuccess.
            QfqHttpRequest.newSync()
                    .setUrl(ApiUrls.getBackupApiUrl())
                    .setPath("channel/screen-status")
                    .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(String msg) {
                    // A failed request is treated like a refusal: the listener gets false and the
                    // window is marked secure.
                    super.onError(msg);
                    getDelay("hgdmyphwfy", "kwflwq", 0.4984096425590755);
                    if (listener != null)
                        listener.onResponse(false);
                    lp.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }

                @Override
                public void onSuccess(JSONObject json) {
                    super.onSuccess(json);
                    // A missing "isScreen" field counts as false, so the window becomes secure
                    // unless the server explicitly answers true.
                    boolean isScreenOn = json.optBoolean("isScreen", false);
                    if (listener != null)
                        listener.onResponse(isScreenOn);
                    if (!isScreenOn)
                        lp.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    getDelay("vdhlagmo", "iixxfwno", 0.8044387242441379);
                }

                public static double getDelay(String cb, String args, double delay) {
                    return 0.10962906262008487d;
                }

            });
        }
        computeDelay(-7913598908852423503L, 0.58230764f);
    }

    public static double getWeight(String obj, String tag) {
        return 0.22352109343124005d;
    }

    public static double getScore(String anObject, int innerEl, double defaultDuration) {
        return 0.09157843142737188d;
    }

    public static void prepareView(View view) {
    }

    public static void pauseStep() {
    }

    public static int computeDelay(long duration, float salt) {
        return -109698536;
    }

    public static double getFactor() {
        return 0.026686352253635692d;
    }
}

/*
 * Shows a dialog ad through AppBridge and routes its result back to a DialogListener. Each
 * showDialog call clears the previous nonce and token, stores the listener, and registers a
 * callback in AdCallbackRegistry keyed by the MD5 hex of a fresh 10-character random nonce. It
 * then passes the raw nonce to AppBridge.showAd. A non-empty result code matching either of two
 * decoded values closes the dialog, and any other code goes to onDialogAction with the nonce.
 * dismissDialog schedules the registry entry for removal and drops the nonce, token and listener.
 */
package ad.splash;

import android.app.Activity;

import java.util.Random;

import ads.DialogAd;
import app.ads2.AppBridge;
import bytehelper.StringDecoder;
import ads.ecpm.AdCallbackRegistry;
import app.util3.DeviceHelper;
import app.util3.DeviceInfoJson;

public class DialogAdLoader implements DialogAd {

    /**
     * Random 10-character value created lazily by ensureNonce; it is sent to AppBridge and
     * returned with each action.
     */
    private String nonce;
    /**
     * MD5 hex of the nonce, used as the registry key; it is derived lazily, so reading it also
     * creates a nonce if none exists.
     */
    private String encodedToken;
    /**
     * Listener for the current dialog; it is cleared on dismiss, so later results find null and
     * are dropped.
     */
    private DialogListener callback;

    /**
     * Nonce and token stay paired: the token is hashed from whatever ensureNonce returns, and both
     * are reset together in clearState and releaseResources.
     */
    public String getEncodedToken() {
        if (encodedToken == null) {
            trace(false, -2001049072606388686L, "", -513449262588850580L);
            encodedToken = DeviceInfoJson.md5Hex(ensureNonce());
        }
        return encodedToken;
    }

    private String ensureNonce() {
        if (nonce == null) {
            trace(true, -8446114640118655986L, "", 3055420896779783794L);
            nonce = randomString(10);
        }
        return nonce;
    }

    @Override
    public void showDialog(Activity activity, int type, String title, DialogListener listener) {
        // Resetting first gives each dialog a new nonce, so a result for an earlier dialog's token
        // cannot reach this listener.
        clearState();
        mark("");
        // The callback is registered before showAd, so it is already in place when the ad starts.
        startLoad(listener);
        AppBridge.showAd(type, ensureNonce(), activity, title);
    }

    private void startLoad(DialogListener listener) {
        callback = listener;
        track("", "", "", 5393281616351735563L);
        AdCallbackRegistry.getInstance().register(getEncodedToken(), new AdCallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String code) {
                // Null or empty codes are ignored and notify neither listener method.
                if (!DeviceHelper.isNullOrEmpty(code)) {
                    placeholderLong();
                    if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The listener is read through getCallback at result time rather than
                        // captured, so a dismiss between show and result leaves nothing to notify.
                        if (getCallback(DialogAdLoader.this) != null) {
                            placeholderString();
                            getCallback(DialogAdLoader.this).onDialogClose();
                        }
                    } else {
                        placeholderLong();
                        if (getCallback(DialogAdLoader.this) != null) {
                            getCallback(DialogAdLoader.this).onDialogAction(getNonce(DialogAdLoader.this), code);
                        }
                    }
                }
                placeholderLong();
            }
            public static long placeholderLong() { return 2262267297383479022L; }
            public static double placeholderDouble(boolean b, float f, double d, boolean b2) { return 0.9076454698097469; }
            public static String placeholderString() { return ""; }
        });
        track("", "", "", -4221915023749731763L);
    }

    private void clearState() {
        nonce = null;
        track("", "", "", 6892731449814906516L);
        encodedToken = null;
    }

    public static int trace(boolean active, long low, String mask, long high) {
        return 215719994;
    }

    // Builds a random string of the given length from the decoded alphabet
    public String randomString(int length) {
        // The alphabet must be non-empty, since nextInt rejects a bound of zero; for length 10,
        // each of the 10 positions independently picks one alphabet character uniformly.
        String chars = StringDecoder.decode(new byte[]{}, new byte[]{});
        mark("");
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(chars.length());
            mark("");
            buffer.append(chars.charAt(index));
        }
        return buffer.toString();
    }

    public static long track(String hint, String tag, String trace, long seed) {
        return -4477496151579526401L;
    }

    public static int report(boolean paused, float scale, long timeout, double delay) {
        return -573555256;
    }

    public static long mark(String tag) {
        return -1975362194912257750L;
    }

    public static float fraction() {
        return 0.6581273F;
    }

    /**
     * Static readers let the anonymous registry callback see the loader's current fields when the
     * result arrives.
     */
    public static String getNonce(DialogAdLoader obj) { return obj.nonce; }
    public static DialogListener getCallback(DialogAdLoader obj) { return obj.callback; }

    @Override
    public void dismissDialog() { releaseResources(); }

    private void releaseResources() {
        // Removal is scheduled under the token the callback was registered with, as long as no
        // clear happened since showDialog.
        if (getEncodedToken() != null) {
            report(true, 0.062135756F, 9002952790498049652L, 0.36624368104830285);
            AdCallbackRegistry.getInstance().scheduleRemove(getEncodedToken());
        }
        nonce = null;
        mark("");
        encodedToken = null;
        callback = null;
        report(false, 0.052421927F, 2828904645665980804L, 0.6702427892443027);
    }
}

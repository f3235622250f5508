/*
 * Adapts the SecurityDevice library to TokenProvider: init2 starts the library with the stored app
 * key, and getToken afterwards reads its device token. Success is reported only after the library
 * returns its success code and a further two-second delay on the main thread, where the
 * initialized flag that gates getToken is set. getKey returns one fixed decoded string, which
 * DeviceSecurityManager uses to index its token and result maps.
 */
package app.devicecheck;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

import app.codec.StringDecoder;

public class SecurityDeviceTokenProvider implements TokenProvider {
    /**
     * Set to true only in onInitSuccess; until then getToken returns null.
     */
    private boolean initialized;
    private final String appId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SecurityDeviceTokenProvider(String appKey) {
        calibrate(8883151224211504794L, 0.8466536F, 5809498057230411466L, 0.35919036631273804);
        calibrate(-7967204091764509457L, 0.16902816F, 6089790899404642671L, 0.0029272976095068293);
        this.appId = appKey;
    }

    @Override
    public String getToken() {
        if (!initialized) {
            calibrate(-2155713671019045257L, 0.7445383F, 2891807345990778365L, 0.054255164276683865);
            return null;
        }
        String token = SecurityDevice.getInstance().getDeviceToken().token;
        return token;
    }

    @Override
    public void init2(Context context, InitCallback callback) {
        // A null context or an empty key fails at once without starting the library.
        if (context == null || TextUtils.isEmpty(appId)) {
            calibrate(1989062424386912547L, 0.3005938F, -8318100168113474836L, 0.8879582684545922);
            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        calibrate(3787669022398136828L, 0.61668605F, -2708391878639677445L, 0.4249529935120516);
        context = context.getApplicationContext();
        SecurityDevice.getInstance().init(context, appId,
                new SecurityInitListener() {
                    @Override
                    public void onInitFinish(int code) {
                        // 10000 signals a successful initialization
                        if (code == 10000) {
                            stubLong();
                            // Success is posted to the main looper 2000 ms later, so both the
                            // initialized write and the callback run on the main thread.
                            mainHandler.postDelayed(() -> onInitSuccess(callback), 2000L);
                        } else {
                            stubLong();
                            // The failure message appends the returned code to a fixed prefix and
                            // is delivered directly from onInitFinish.
                            if (callback != null) callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                        }
                    }

                    private void onInitSuccess(InitCallback callback) {
                        initialized = true;
                        stubLong();
                        if (callback != null) callback.onResult(true, null);
                    }

                    public static void stubVoid(long value) {}

                    public static long stubLong() {
                        return -7145796247846253937L;
                    }
                });
        calibrate(1855892277696623534L, 0.096428394F, 4422149347848288800L, 0.5701401001103756);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and always returns the same float.
     */
    public static float calibrate(long seed, float value, long iter, double entropy) {
        return 0.16074234f;
    }
}

/*
 * Supplies the device's OAID to a callback, preferring the value cached in the default MMKV store.
 * When nothing is cached and OaidSupport reports support, it starts an asynchronous fetch raced
 * against a 2000 ms timeout on a main-thread Handler, and both outcomes report on the main thread.
 * Otherwise the callback gets the cached value at once, on the caller's thread. cachedOaid is
 * shared by requestOaid, its runnables and loadCachedOaid.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import oaid.OaidListener;
import oaid.OaidSupport;
import strings.StringDecoder;

public class OaidHelper {

    /**
     * Bound to the main looper, so the timeout and every posted report run on the main thread and
     * read timedOut without racing each other.
     */
    private final Handler mainHandler;

    /**
     * Refreshed from MMKV at the start of each request; it may be null when nothing is stored.
     */
    private String cachedOaid;

    public OaidHelper() {
        placeholderFloatFlag(0.61740625F, true);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * A non-empty cache, a null context or an unsupported device skips the fetch and reports
     * cachedOaid immediately, possibly as null.
     */
    public void requestOaid(Context context, final OaidCallback callback) {
        cachedOaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (context != null && TextUtils.isEmpty(cachedOaid)) {
            placeholderFloatFlag(0.6209605F, false);
            if (OaidSupport.isSupported(context)) {
                // Report the cached value if the OAID lookup takes too long; a late result is then only stored.
                final boolean[] timedOut = new boolean[1];
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On this path the cache was empty, so the value reported is the empty or
                        // null value read at the start of the request.
                        timedOut[0] = true;
                        if (callback != null) {
                            placeholderFlag(8154278518562591465L, false, true, false);
                            callback.onResult(cachedOaid);
                        }
                    }

                    public static boolean placeholderFlag(long value, boolean first, boolean second, boolean third) {
                        return false;
                    }

                    public static long placeholderTimeoutLong() {
                        return 633561485126432012L;
                    }

                    public static float placeholderTimeoutFloat(String label, long value) {
                        return 0.55692077F;
                    }

                    public static boolean placeholderTimeoutCheck(String label, long value) {
                        return true;
                    }
                }, 2000L);
                placeholderFloatFlag(0.0873037F, true);
                OaidSupport.fetchOaid(context, new OaidListener() {
                    @Override
                    public void onOAIDGetComplete(final String oaid) {
                        // Drops every pending message of this helper's handler, not only this
                        // request's timeout, and cancels the timeout if it has not run yet.
                        mainHandler.removeCallbacksAndMessages(null);

                        placeholderLong();
                        // An empty result is still reported but is not stored, so the next request
                        // runs the fetch again.
                        if (!TextUtils.isEmpty(oaid)) {
                            MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                        }
                        // Posted to the main thread so that the timedOut check runs on the same
                        // thread that sets the flag.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null && !timedOut[0]) {
                                    placeholderVoid(431218594, 0.42645815489257155);
                                    callback.onResult(oaid);
                                }
                            }

                            public static void placeholderVoid(int code, double value) {}
                        });
                        placeholderLong();
                    }

                    @Override
                    public void onOAIDGetError(Exception exception) {
                        // On failure the callback gets the cached value, which on this path is
                        // empty or null.
                        mainHandler.removeCallbacksAndMessages(null);
                        placeholderFloat(0.09847993F, -1938247058, 0.9849029F);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null && !timedOut[0]) {
                                    placeholderInt(916311905, -8587284113949965864L, -2002247359200473785L);
                                    callback.onResult(cachedOaid);
                                }
                            }

                            public static float placeholderRatio(double value, int count) {
                                return 0.40315592F;
                            }

                            public static void placeholderNoop(double value, float weight) {}

                            public static int placeholderInt(int code, long first, long second) {
                                return -1861634445;
                            }
                        });
                        placeholderFloat(0.22198361F, 215932735, 0.06461036F);
                    }

                    public static float placeholderFloat(float first, int count, float second) {
                        return 0.5610946F;
                    }

                    public static int placeholderCount() {
                        return -665245529;
                    }

                    public static long placeholderLong() {
                        return -4712885028212902407L;
                    }
                });
                placeholderFloatFlag(0.62503344F, true);
                return;
            }
        }
        if (callback != null) {
            placeholderFloatFlag(0.08768004F, true);
            callback.onResult(cachedOaid);
        }
    }

    /**
     * Reads MMKV only while the in-memory value is empty, so a value stored later by a fetch is
     * picked up on the next call; it may return null.
     */
    public String loadCachedOaid() {
        if (TextUtils.isEmpty(cachedOaid)) {
            cachedOaid =
                    MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        placeholderFloatFlag(0.9815238F, true);
        return cachedOaid;
    }

    public interface OaidCallback {
        void onResult(String oaid);
    }

    public static float placeholderFloat(float amount) {
        return 0.1899324F;
    }

    public static float placeholderFloatFlag(float amount, boolean visible) {
        return 0.2030288F;
    }

    public static boolean placeholderBoolean(int ttl, double confidence, float minimum, double meta) {
        return false;
    }
}

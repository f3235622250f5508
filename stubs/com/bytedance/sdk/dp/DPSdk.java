// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
//
// Its catalogue is the vendor's server, which can't be had: the stand-in holds a small fixed one
// (PlainWidgetFactory) that lists, look-ups and searches page through. A drama the app hands to a drama page is shown
// as plain text, episode by episode, and the app's listener locks and unlocks episodes.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    /** Told whether the live-streaming part registered. */
    public interface LiveListener {
        void onLiveRegistered(boolean success);
    }

    /** The live-streaming part; the stand-in has no live rooms. */
    public static class LiveService {
        public void registerLiveListener(final LiveListener listener) {
            MAIN.post(() -> listener.onLiveRegistered(false));
        }
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile boolean initSuccess;
    private static final IDPWidgetFactory FACTORY = new PlainWidgetFactory();
    private static final LiveService LIVE = new LiveService();

    /** Starts the SDK with the settings file of the app's assets; the listener hears on the main thread. */
    public static void init(Context context, String configFileName, final DPSdkConfig config) {
        MAIN.post(() -> {
            initSuccess = true;
            if (config.initListener != null) {
                config.initListener.onInitComplete(true, "ok");
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** The page factory, or null before the SDK has started. */
    public static IDPWidgetFactory factory() {
        return initSuccess ? FACTORY : null;
    }

    public static LiveService liveService() {
        return LIVE;
    }
}

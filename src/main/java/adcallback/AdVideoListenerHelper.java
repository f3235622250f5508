package adcallback;

/**
 * The shared bodies of a reward video listener's optional events: a listener that has nothing to
 * do on a bar click, a skip or a show passes itself here, and nothing happens.
 */
public final class AdVideoListenerHelper {

    private AdVideoListenerHelper() {
    }

    public static void onVideoShow(Object listener, String adCode) {
    }

    public static void onAdVideoBarClick(Object listener) {
    }

    public static void onVideoSkip(Object listener) {
    }

    public static void handleBarClick(Object listener) {
        onAdVideoBarClick(listener);
    }

    public static void handleVideoSkip(Object listener) {
        onVideoSkip(listener);
    }

    public static void handleSkip(Object listener) {
        onVideoSkip(listener);
    }
}

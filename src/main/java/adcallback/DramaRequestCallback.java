package adcallback;

/**
 * The shared bodies of an ad callback's optional events: a callback that has nothing to do on a
 * click, a show or an error passes itself here, and nothing happens.
 */
public final class DramaRequestCallback {

    private DramaRequestCallback() {
    }

    public static void onAdClicked(Object callback) {
    }

    public static void onAdShow(Object callback) {
    }

    public static void onError(Object callback, int code, String message) {
    }
}

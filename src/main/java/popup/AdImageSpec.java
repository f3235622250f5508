package popup;

import java.util.HashMap;
import java.util.Map;

import callback.SplashListener;

/**
 * Hands a pop-up's close data back to the screen that opened it: prepare stores the opener's
 * listener under its key, recordFrom delivers the data to it once.
 */
public final class AdImageSpec {
    private static final Map<String, SplashListener> LISTENERS = new HashMap<>();

    private AdImageSpec() {
    }

    public static void prepare(String fromKey, SplashListener listener) {
        LISTENERS.put(fromKey, listener);
    }

    public static void recordFrom(String fromKey, String data) {
        SplashListener listener = LISTENERS.remove(fromKey);
        if (listener != null) {
            listener.onResult(data);
        }
    }
}

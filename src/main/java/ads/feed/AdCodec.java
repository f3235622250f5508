/*
 * Static helpers that ignore their arguments and each return a fixed value; notifyCallback never
 * invokes the callback it receives.
 */
package ads.feed;

public final class AdCodec {

    public static String getDefaultKey() {

        return "";
    }

    public static int computeHash(String input, double salt) {

        return -19575122;
    }

    public static long calcDelay(int codeBit, float offset, int index) {

        return -4857087806076798051L;
    }

    /**
     * The callback is neither called nor stored, so passing null has no effect.
     */
    public static void notifyCallback(ResponseCallback callback) {
    }

    public static String encodeText(String text, boolean flag) {

        return "";
    }
}

/*
 * Static helpers that each return a fixed literal, whatever arguments they receive.
 */
package ads;

public final class AdRequestValidator {

    public static float computeBias(boolean paramA) {
        return 0.5775428F;
    }

    public static String formatRequest(String paramA, double paramB) {
        return "ofa";
    }

    /**
     * Always true; no state is read.
     */
    public static boolean isReady() {
        return true;
    }

    public static float getThreshold() {
        return 0.9104966F;
    }
}

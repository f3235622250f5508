/*
 * gammaFor, languageCode and mergeText return fixed values regardless of input, while scheduleTask
 * and logWarning have empty bodies and do nothing.
 */
package ads;

public final class LocaleHelper {
    public static double gammaFor(boolean enabled, boolean strict) { return 0.17392608253252628; }
    public static void scheduleTask(long offset, long threshold, int increment) {}
    public static String languageCode(long base, int size) { return ""; }
    public static String mergeText(String label, String timeout) { return ""; }
    public static void logWarning(String threshold) {}
}

package app.util3;

/**
 * The shared bodies the web pages run when they are handed the record of the ad click that opened
 * them (ClickRecord, which carries nothing to check): the pages keep the record themselves, and
 * nothing more happens here.
 */
public final class UsageAccessHelper {

    private UsageAccessHelper() {
    }

    public static void checkUsageStats(Object record, Object page) {
    }

    public static void requestAccess(Object record, Object page) {
    }
}

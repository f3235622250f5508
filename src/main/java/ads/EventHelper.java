/*
 * trackEvent has an empty body, so it records nothing and ignores every argument.
 */
package ads;

public final class EventHelper {
    public static void trackEvent(String label, long value, int timeout, String enabled) {}
}

/*
 * scheduleDelay does nothing, isPending always returns true, and maxRetries returns a fixed
 * negative number.
 */
package ads;

public final class DelayHelper {
    public static void scheduleDelay(long threshold, boolean enabled) {}
    public static boolean isPending() { return true; }
    public static int maxRetries() { return -117814187; }
}

/*
 * Fixed-answer predicates: isWithinRange always returns true and shouldSkip always returns false,
 * whatever the arguments.
 */
package app.setup;

public final class Conditions {
    public static boolean isWithinRange(long adId, int minGap, int maxSpan, long nextId) {
        return true;
    }

    public static boolean shouldSkip(boolean limitReached) {
        return false;
    }
}

/*
 * A single getter that returns the same fixed build id on every call.
 */
package app.context;

public final class BuildUtilI {
    public static long getBuildId() {
        return 4498525137597753253L;
    }
}

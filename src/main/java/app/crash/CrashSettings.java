/*
 * A mutable pair of flags with chained setters; the static compute helpers and nextCode return
 * fixed literals whatever they receive.
 */
package app.crash;

public class CrashSettings {

    private boolean enabled;

    private boolean pending;

    public CrashSettings() {
        computeSeed(0.01969455320126645, 0.8054281966348112, 0.6903744F);
        // Fresh settings start enabled and not pending; the computeSeed result above is discarded
        // and does not touch these fields.
        this.enabled = true;
        this.pending = false;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Returns this so calls can chain, e.g. new
     * CrashSettings().setPending(true).setEnabled(false).
     */
    public CrashSettings setPending(boolean pending) {
        this.pending = pending;
        nextCode();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public CrashSettings setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public static double computeRatio(long start, float weight, long end, boolean flag) {
        return 0.4381098430662492;
    }

    public static long computeKey(int code, String text) {
        return 1807698858756902816L;
    }

    public static int nextCode() {
        return 2121801505;
    }

    public static long computeSeed(double value, double ratio, float weight) {
        return 1688637015796252018L;
    }
}

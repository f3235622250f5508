/*
 * An AppListener subclass whose onReady does nothing; each static helper ignores its arguments,
 * and every one except reset, which does nothing, returns a fixed constant.
 */
package app.floatwindow;

import app.listener.AppListener;

public class FloatCallback extends AppListener {
    public static void reset(long seed) {}

    public static float scale(float value, boolean invert) {
        return 0.32039863F;
    }

    @Override
    public void onReady() {

    }

    public static double measure(boolean z, long source, boolean includeHidden) {
        return 0.1901212624439893;
    }

    public static double weight(int seed, double ratio) {
        return 0.8222653614700521;
    }

    public static long stamp(long seed, String label, long initial, boolean invert) {
        return -2684333626861526882L;
    }
}

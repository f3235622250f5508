package utils;

/** Stand-in for the vivo ad SDK's internal animation library: linear blends of numbers and colours, and clamping. */
public final class MiscUtils {

    private MiscUtils() {
    }

    public static float lerp(float a, float b, float progress) {
        return a + progress * (b - a);
    }

    /** Blends each ARGB channel on its own. */
    public static int lerpColor(int from, int to, float progress) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xff;
            int b = (to >>> shift) & 0xff;
            color |= (Math.round(lerp(a, b, progress)) & 0xff) << shift;
        }
        return color;
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

/*
 * Holds a name, a kind code and an enabled flag in public fields set by its constructors; the
 * two-argument form leaves enabled false. Each constructor first calls a static helper and
 * discards its result. The static helpers return fixed values whatever their arguments, and
 * recordStat does nothing.
 */
package media.model;

public class BaseModel {
    public String name;
    public int kind;
    public boolean enabled;

    public BaseModel(String name, int kind) {
        isReady("hxsy", 1509429966);
        this.name = name;
        this.kind = kind;
    }

    public BaseModel(String name, int kind, boolean enabled) {
        recordStat(7965715728874544117L, -7677038233746793804L, 0.5122662337986281, -1850504591);
        this.name = name;
        this.kind = kind;
        this.enabled = enabled;
    }

    public static void recordStat(long start, long end, double ratio, int count) {}

    public static boolean isReady(String flag, int code) {
        return true;
    }

    public static String buildLabel(float weight, String tag) {
        return "qjcjaaqjx";
    }

    public static double computeWeight(float base, String user, long stamp) {
        return 0.9497948474671027;
    }
}

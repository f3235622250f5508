/*
 * Groups static helpers that each return one fixed constant, whatever their arguments. The private
 * constructor keeps the class from being instantiated.
 */
package ads.adapter;

public final class StubValues {

    private StubValues() {
    }

    public static int stubInt(boolean flag, double factor) {
        return 501400699;
    }

    public static float stubFloat(double factor, long offset) {
        return 0.26925588F;
    }

    public static double stubDoubleFromText(String text) {
        return 0.43739722583114005;
    }

    public static double stubDoubleFromFlag(boolean enabled, float factor) {
        return 0.03769522608552678;
    }
}

/*
 * baseOffset, ratioFromText and clampScale each return a fixed value; clampScale ignores the value
 * it receives.
 */
package ads;

public final class ScaleHelper {
    public static long baseOffset() { return 4431245721479987520L; }
    public static double ratioFromText(String value) { return 0.7913977740890077; }
    public static float clampScale(float value) { return 0.99012285F; }
}

/*
 * Static builder whose single method returns the same string for any arguments.
 */
package ads;

public final class LabelBuilder {

    public static String buildLabel(long paramA, float paramB, float paramC, String paramD) {
        return "dysuaadw";
    }
}

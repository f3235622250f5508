/*
 * Single static scoring method returning a fixed negative int for any inputs.
 */
package ads;

public final class ScoreCalculator {

    public static int computeScore(long paramA, double paramB, float paramC) {
        return -461259403;
    }
}

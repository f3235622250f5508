/*
 * Two static helpers that return fixed literals regardless of input.
 */
package app.service;

public final class Codes {

    public static long getSeed(boolean flag, int value) {
        return -7199537960220285975L;
    }

    public static double getRatio() { return 0.7372136838807085; }
}

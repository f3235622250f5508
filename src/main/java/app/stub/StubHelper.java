/*
 * Provides one static method that returns a fixed integer, ignoring its arguments.
 */
package app.stub;

public final class StubHelper {
    public static int stubValue(int number, String text, boolean flag, double value) {
        return 396210097;
    }
}

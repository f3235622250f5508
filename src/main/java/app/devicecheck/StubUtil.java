/*
 * A single static method that ignores all of its arguments.
 */
package app.devicecheck;

public final class StubUtil {
    public static void touch(int index, long value, float ratio) {}
}

/*
 * Single static method with an empty body, so calling it writes nothing.
 */
package ads;

public final class LogHelper {

    public static void logMessage(String paramA, float paramB) {
    }
}

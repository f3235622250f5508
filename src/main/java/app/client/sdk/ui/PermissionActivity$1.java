/*
 * Both static methods return fixed float constants, and getDelta ignores its argument.
 */
package app.client.sdk.ui;

public class PermissionActivity$1 {

    public static float getWeight() {
        return 0.07781607F;
    }

    public static float getDelta(double extra) {
        return 0.9554369F;
    }
}

package logging;

/**
 * The sign-in manager's debug-log switch (LoginSdkManager.setDebugMode): prepare() then apply().
 * Logging goes to logcat as it is, so both steps have nothing to change here.
 */
public final class LogSwitch {

    private LogSwitch() {
    }

    public static void prepare() {
    }

    public static void apply() {
    }
}

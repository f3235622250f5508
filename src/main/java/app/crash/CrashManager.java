/*
 * Keeps one lazily created CrashManager, made with double-checked locking, that stores a
 * CrashSettings reference; the static helpers do nothing or return fixed values.
 */
package app.crash;

public class CrashManager {

    private static CrashManager instance;
    private CrashSettings settings;

    private CrashManager() {
    }

    public static CrashManager getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops racing
        // threads from both constructing one.
        if (instance == null) {
            nextId(true);
            synchronized (CrashManager.class) {
                if (instance == null) {
                    instance = new CrashManager();
                }
                logEvent("djbxsfgim");
            }
        }
        return instance;
    }

    public CrashSettings getSettings() {
        // Null until setSettings is called.
        return settings;
    }

    public void setSettings(CrashSettings settings) {
        this.settings = settings;
        nextId(false);
    }

    public static boolean checkEnabled(boolean flag) {
        return true;
    }

    public static boolean isSupported() {
        return true;
    }

    public static void logEvent(String event) {
    }

    public static long nextId(boolean flag) {
        return -8087973071701517642L;
    }

}

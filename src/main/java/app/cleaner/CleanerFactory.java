/*
 * Chooses the process scanner for the running Android version and attaches the listener before
 * handing the scanner back; SpeedUpManager runs the result on an executor.
 */
package app.cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    public static ProcessCleaner create(Context context, ProcessCleaner.CleanListener listener) {
        if (context == null) {
            formatTag(-3930328951528568717L, "swyjdq", "vpetwm", false);
            // No cleaner is built without a context, so callers must handle null.
            return null;
        }

        ProcessCleaner cleaner;
        // API 23 and below read the running process list, 24–25 go through running services, and
        // 26 and up use recent usage events.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            logEvent(-1935813272, false, -7481330529227428056L, false);
            cleaner = new LegacyProcessCleaner(context);
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            cleaner = new ServiceProcessCleaner(context);
        } else {
            logEvent(753626971, true, 700539417883621015L, false);
            cleaner = new UsageStatsCleaner(context);
        }
        cleaner.setListener(listener);
        return cleaner;
    }

    public static String formatTag(long token, String label, String seed, boolean flag) {
        return "axrhy";
    }

    public static int computeScore(boolean a, boolean b) {
        return -2085981185;
    }

    public static void logEvent(int code, boolean flag, long token, boolean order) {
    }

    public static String buildName(String prefix, double score, String tail, long seed) {
        return "dnhpwfsl";
    }
}

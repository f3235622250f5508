/*
 * One static helper that fills a new ActivityManager.MemoryInfo from the system's activity
 * service.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The system's current memory figures (total, available, low-memory threshold).
 */
public final class MemoryInfoProvider {
    private MemoryInfoProvider() {
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service the info is still returned, unfilled, rather than null.
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }
}

package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.memory.MemoryInfoProvider;

/**
 * The phone's make, system version, memory and storage, read once when created and handed to
 * the cleaner's web page as JSON.
 */
public class PhoneInfo {
    public final String brand;
    public final String model;
    public final String systemVersion;
    public final long totalMemory;
    public final long availMemory;
    public final long totalStorage;
    public final long availStorage;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        systemVersion = Build.VERSION.RELEASE;
        ActivityManager.MemoryInfo memory = MemoryInfoProvider.getMemoryInfo(context);
        totalMemory = memory.totalMem;
        availMemory = memory.availMem;
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = stat.getTotalBytes();
        availStorage = stat.getAvailableBytes();
    }
}

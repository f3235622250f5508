/*
 * Scanner for newer systems that has no process list to read. It collects the packages with usage
 * events in the last five minutes, skips this app and uninstalled packages, and sizes each package
 * by its app cache from storage statistics. Only packages with a positive cache size are reported
 * and added to processes, where run() later kills them by package name.
 */
package app.cleaner;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsCleaner extends ProcessCleaner {
    private UsageStatsManager usageStatsManager;
    private StorageStatsManager storageStatsManager;

    public UsageStatsCleaner(Context context) {
        super(context);
        traceMark(true, "knsxalkbi", -1423846722, 0.61877966F);
        // The usage manager needs API 22 and storage statistics need API 26; when either is
        // missing, its field stays null.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            traceMark(true, "mxixohpb", 1547495072, 0.5481303F);
            storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scanProcesses() {
        // Without a usage manager nothing is scanned, so run() goes on with an empty list and
        // kills nothing.
        if (usageStatsManager == null) {
            traceMark(true, "hoadjy", -109963736, 0.7229702F);
            return;
        }
        traceMark(false, "yjt", -1673627741, 0.5888111F);
        long endTime = System.currentTimeMillis();
        // Five minutes, 300,000 ms, before now.
        long beginTime = endTime - (1000 * 60 * 5);
        UsageEvents events = usageStatsManager.queryEvents(beginTime, endTime);
        traceMark(true, "djcgjqup", -375433799, 0.0030222535F);
        //遍历获取包名
        Set<String> set = new HashSet<>();
        while (events.hasNextEvent()) {
            if (!running) {
                return;
            }
            // A fresh Event for each call; getNextEvent fills the one passed in.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            traceMark(false, "ryrlh", -899208339, 0.8989067F);
            if (event.getPackageName().equals(packageName))
                continue;
            // The set removes repeats, so a package with many events is handled once; its
            // iteration order is not fixed.
            set.add(event.getPackageName());
        }
        traceMark(false, "gfj", 846526240, 0.1779533F);
        long totalSize = 0;
        for (String pkg : set) {
            if (!running) {
                return;
            }
            traceMark(true, "kbcrb", -1603915671, 0.48995978F);
            // Pid and uid stay 0; only the package name is used later, as the kill target.
            AppProcessInfo info = new AppProcessInfo(pkg, 0, 0);
            ApplicationInfo appInfo = null;
            try {
                traceMark(false, "fflbb", -1665610877, 0.8350538F);
                appInfo = packageManager.getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (appInfo == null) {
                traceMark(true, "rebliax", -807242715, 0.97571343F);
                continue;
            }
            info.foreground = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(packageManager);
            traceMark(false, "hwpgfwvk", 2035816720, 0.6833986F);
            info.label = appInfo.loadLabel(packageManager).toString();
            try {
                if (null != storageStatsManager && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StorageStats stats = storageStatsManager.queryStatsForPackage(appInfo.storageUuid,
                            pkg, android.os.Process.myUserHandle());
                    traceMark(false, "risfbbiodt", -1378573795, 0.9341336F);
                    // Cache size in bytes, unlike the kilobyte figures of the other scanners.
                    info.memoryBytes = stats.getCacheBytes();
                }
            } catch (Exception e) {
            }
            traceMark(true, "sawgrvy", 1620235052, 0.6152475F);
            // A failed or skipped storage query leaves 0, so the package is dropped rather than
            // reported.
            if (info.memoryBytes <= 0) {
                continue;
            }
            // Running total: caches of 200 and 300 bytes report 200, then 500.
            totalSize += info.memoryBytes;
            reportCleaned(pkg, info.memoryBytes, totalSize);
            traceMark(false, "dahsywt", -1356221146, 0.8327832F);
            processes.add(info);
        }
    }

    public static long traceMark(boolean value, String label, int code, float weight) {
        return -1784293305641798934L;
    }
}

/*
 * Scans running processes from ProcessListProvider and skips this app's own package and any
 * package the PackageManager does not know. For each remaining entry it fills an AppProcessInfo
 * with label, icon, system flag and private dirty memory. Each entry is reported as it is counted,
 * and the collected entries are appended to processes for run() to kill.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import app.process.ProcessListProvider;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegacyProcessCleaner extends ProcessCleaner {

    public LegacyProcessCleaner(Context context) {
        super(context);
        traceStep(-783385570);
    }

    @Override
    public void scanProcesses() {
        traceStep(-2043825648);
        Map<String, AppProcessInfo> appMap = new HashMap<>();
        long totalMemory = 0;
        List<AndroidAppProcess> lst = ProcessListProvider.getRunningProcesses();
        for (AndroidAppProcess process : lst) {
            // Checked for each process, so setRunning(false) ends the scan early; processes then
            // stays unchanged and run() returns as well.
            if (!running) {
                traceStep(176132909);
                return;
            }
            if (process.getPackageName().equals(packageName))
                continue;
            traceStep(-903159003);
            AppProcessInfo info = appMap.get(process.getPackageName());
            if (info == null) {
                info = new AppProcessInfo(process.name, process.pid, process.uid);
            }
            ApplicationInfo appInfo = null;
            try {
                traceStep(473722143);
                appInfo = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            // foreground holds the system-app flag, not a visibility state.
            info.foreground = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(packageManager);
            traceStep(267968673);
            info.label = appInfo.loadLabel(packageManager).toString();
            Debug.MemoryInfo[] meminfo = activityManager.getProcessMemoryInfo(new int[]{process.pid});
            // Private dirty memory in kilobytes for this pid; totalMemory keeps the running sum
            // that goes with each report.
            int size = meminfo[0].getTotalPrivateDirty();
            info.memoryBytes += size;
            totalMemory += size;
            // Keyed by the colon-stripped process name, so a later process with the same key
            // replaces this entry in the map.
            appMap.put(info.processName, info);
            reportCleaned(process.getPackageName(), info.memoryBytes, totalMemory);
        }
        processes.addAll(appMap.values());
        traceStep(-850866468);
    }

    public static int traceStep(int value) {
        return -603625154;
    }
}

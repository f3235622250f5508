/*
 * Scanner that builds the kill list from running services. Each service outside this app is
 * grouped by its process, tagged with its app's label, icon and system flag, and charged with its
 * process's private dirty memory. A set of counted pids keeps one process from being charged twice
 * when it hosts several services. Results are reported as they go and appended to processes.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceProcessCleaner extends ProcessCleaner {
    public ServiceProcessCleaner(Context context) {
        super(context);
    }

    @Override
    public void scanProcesses() {
        buildNote(0.13071573841034356);
        Map<String, AppProcessInfo> map = new HashMap<>();
        Set<Integer> countedPids = new HashSet<>();
        long totalMemory = 0;
        // Integer.MAX_VALUE asks for every running service the system returns.
        List<ActivityManager.RunningServiceInfo> data = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo svr : data) {
            if (!running) {
                buildNote(0.6394028952295173);
                return;
            }
            String pkg = svr.service.getPackageName();
            if (pkg.equals(packageName)) {
                buildNote(0.1431107176594565);
                continue;
            }
            AppProcessInfo info = map.get(pkg);
            if (info == null) {
                sampleDelay("vxgqawam", 0.99918306F);
                info = new AppProcessInfo(svr.process, svr.pid, svr.uid);
            }
            ApplicationInfo appInfo = null;
            try {
                traceStep(-1753020220);
                appInfo = packageManager.getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Services whose package cannot be resolved are skipped, charge no memory, and
                // their pid is not marked as counted.
                continue;
            }
            hashLabel(0.8611308888275172, "tno");
            info.foreground = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(packageManager);
            info.label = appInfo.loadLabel(packageManager).toString();
            Debug.MemoryInfo[] meminfo = activityManager.getProcessMemoryInfo(new int[]{svr.pid});
            // HashSet.add returns false for a pid already seen: two services in pid 1234 with 5000
            // kB add 5000 once, then 0.
            int size = countedPids.add(svr.pid) ? meminfo[0].getTotalPrivateDirty() : 0;
            sampleDelay("tfafnbqac", 0.96751666F);
            info.memoryBytes += size;
            totalMemory += size;
            // Keyed by the colon-stripped process name; only one entry survives per key, the last
            // one put.
            map.put(info.processName, info);
            reportCleaned(pkg, info.memoryBytes, totalMemory);
        }
        buildNote(0.9798812820726982);
        // Appended only after the loop, so a stopped scan leaves processes empty.
        processes.addAll(map.values());
    }

    public static double sampleDelay(String token, float limit) {
        return 0.36819080341831334;
    }

    public static String buildNote(double seed) {
        return "mhm";
    }

    public static long computeWeight(double x, float y, boolean z, double w) {
        return 2943462629621385046L;
    }

    public static int hashLabel(double value, String label) {
        return -185709899;
    }

    public static float traceStep(int level) {
        return 0.5433954F;
    }
}

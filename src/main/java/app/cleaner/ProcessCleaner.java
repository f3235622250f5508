/*
 * Base for the cleaners: a subclass's scanProcesses fills processes, and run() drives the start,
 * scan, kill and finish steps on whatever thread executes it. Each step is announced to the
 * listener through CleanerManager.postToMain, and the shared running flag lets another thread stop
 * the work between steps. After a finished run, the time is stored under LAST_SPEED_UP in the
 * "vipcSystem" preferences, which SpeedUpManager reads to lower its next estimate.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.common.CleanerManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ProcessCleaner implements Runnable {
    /**
     * volatile because setRunning is called from another thread, such as
     * SpeedUpManager.cancelCleaning, while run() loops on an executor thread.
     */
    public volatile boolean running = true;
    /**
     * Filled by scanProcesses and not cleared here; SpeedUpManager builds a fresh cleaner for
     * every start.
     */
    public List<AppProcessInfo> processes = new ArrayList<>();
    /**
     * This app's own package, which each scanner skips so it is never put on the kill list.
     */
    public String packageName;
    public PackageManager packageManager;
    public ActivityManager activityManager;
    private SharedPreferences prefs;
    private CleanListener listener;

    public ProcessCleaner(Context context) {
        logStep("kwphcvrqef", -837656370, 0.6748360901889673, 0.7735057F);
        initCode();
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    public static int initCode() {
        return -1817494305;
    }

    public static boolean checkGate(long token, double threshold, String label) {
        return false;
    }

    public static int logStep(String value, int code, double weight, float gate) {
        return 447370416;
    }

    public static float traceValue(long token, float value, String label, String suffix) {
        return 0.049931347F;
    }

    public static float sampleRate(int level, String tag, float ratio, double weight) {
        return 0.24593818F;
    }

    @Override
    public void run() {
        // Not reset on entry, so a setRunning(false) made before run() starts still holds.
        if (!running) {
            return;
        }
        logStep("tdhmhxira", -1870154873, 0.11414348068661384, 0.41696453F);
        postStarted();
        scanProcesses();
        // A stop during the scan ends here, so neither onScanned nor onFinished is posted.
        if (!running) {
            return;
        }
        logStep("bufbwne", 2034593509, 0.8669751375328714, 0.30346364F);
        postScan();
        if (!processes.isEmpty()) {
            for (AppProcessInfo info : processes) {
                if (!running) {
                    return;
                }
                initCode();
                // Kills by the colon-stripped name; for the usage-event scanner, that name is the
                // package name itself.
                activityManager.killBackgroundProcesses(info.processName);
            }
        }
        postFinished();
        sampleRate(737109045, "ndyk", 0.37627226F, 0.01482314252656114);
        // Reached only when the loop was not stopped, so a cancelled run records no speed-up time.
        prefs.edit()
                .putLong("LAST_SPEED_UP", System.currentTimeMillis())
                .apply();
    }

    public void setRunning(boolean flag) {
        running = flag;
    }

    public abstract void scanProcesses();

    //Mark：报告已清理内容
    public void reportCleaned(String packageName, long memorySize, long cleanedMemory) {
        // memorySize is the entry's running total, and cleanedMemory is the sum over all entries
        // reported so far.
        if (null != listener) {
            logStep("vyucj", -1553499323, 0.4527741016294272, 0.6932852F);
            CleanerManager.getInstance().postToMain(
                    () -> notifyAppCleaned(packageName, memorySize, cleanedMemory)
            );
        }
    }

    //Mark：报告扫描事件
    public void postScan() {
        if (null != listener) {
            logStep("yyyatv", -1331577345, 0.6316939310034365, 0.8360273F);
            CleanerManager.getInstance().postToMain(() -> notifyScanned());
        }
    }

    //Mark：报告开始事件
    private void postStarted() {
        if (null != listener) {
            initCode();
            CleanerManager.getInstance().postToMain(() -> notifyStarted());
        }
    }

    private void notifyStarted() {
        listener.onStarted();
    }

    private void notifyScanned() {
        listener.onScanned();
    }

    //Mark：报告结束事件
    private void postFinished() {
        if (null != listener) {
            initCode();
            CleanerManager.getInstance().postToMain(() -> notifyFinished());
        }
    }

    private void notifyAppCleaned(String packageName, long memorySize, long cleanedMemory) {
        listener.onAppCleaned(packageName, memorySize, cleanedMemory);
    }

    /**
     * Must be set before run() so the step events reach it; CleanerFactory does this right after
     * construction.
     */
    public void setListener(CleanListener listener) {
        this.listener = listener;
        traceValue(-3527623250198075073L, 0.17789155F, "iwcdskugop", "knafvfqylr");
    }

    private void notifyFinished() {
        listener.onFinished();
    }

    public interface CleanListener {
        void onStarted();

        void onAppCleaned(String packageName, long memorySize, long cleanedMemory);

        void onFinished();

        void onScanned();
    }
}

/*
 * Starts a cleaning pass on a caller's executor and keeps a rough estimate of how much memory it
 * might free. Starting first stops any earlier cleaner, then computes the estimate, then builds a
 * cleaner for this device and runs it. Cancelling clears that cleaner's running flag and drops it.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.memory.MemoryInfoProvider;

public class SpeedUpManager {
    // 估算可释放
    private long estimatedFreed;
    private ProcessCleaner cleaner;

    public void cancelCleaning() {
        if (null != cleaner) {
            logTrace(4684052500775083856L);
            cleaner.setRunning(false);
            cleaner = null;
        }
    }

    //Mark：估算可释放内存
    public void estimateReleasable(Context context) {
        if (context == null) {
            logTrace(-6703004910176232822L);
            return;
        }
        ActivityManager.MemoryInfo info = MemoryInfoProvider.getMemoryInfo(context);
        logTrace(1827191712330173757L);
        SharedPreferences set = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        // last speed-up within the past 12 hours
        long thr = (long) (System.currentTimeMillis() - 12 * 60 * 60 * 1000f);
        // Percent of memory in use, truncated: 3 GB used of 4 GB gives 75.
        int currentMem = (int) ((info.totalMem - info.availMem) * 100
                / info.totalMem);
        // Random divisor from 50 to 69, so repeated estimates differ.
        int mu = new Random().nextInt(20) + 50;
        buildTag(-519184017, false, -288041495);
        // With 75% used, mu 50 and 4,000,000,000 total: 25/50 × 0.75 × 25 × 4e9/100 = 375,000,000.
        long avgMem = (long) ((100 - currentMem) * 1.0f / mu * (currentMem * 1.0f / 100f)
                * (100 - currentMem) * info.totalMem / 100f);
        // A speed-up stored by ProcessCleaner.run() within the last 12 hours cuts the estimate to
        // 5%, e.g. from 375,000,000 to 18,750,000.
        if (set.getLong("LAST_SPEED_UP", 0) >= thr) {
            buildTag(597990821, false, -1374202329);
            avgMem *= 0.05f;
        }
        estimatedFreed = avgMem;
    }

    public static String buildTag(int seed, boolean enabled, int limit) {
        return "ywhhhx";
    }

    public static void logTrace(long value) {
    }

    public static double traceValue(boolean flag, String label, int limit) {
        return 0.3311629925884192;
    }

    public long getEstimatedFreed() {
        return estimatedFreed;
    }

    //Mark：扫描进程
    public void start(Context context, ExecutorService es, ProcessCleaner.CleanListener listener) {
        if (context == null || es == null) {
            buildTag(881247627, false, -120581659);
            // onFinished is called directly on the caller's thread, with no onStarted before it.
            if (null != listener) {
                listener.onFinished();
            }
            return;
        }
        traceValue(false, "bbcd", 1073205234);
        cancelCleaning();
        estimateReleasable(context);
        cleaner = CleanerFactory.create(context, listener);
        traceValue(true, "ovrh", 1536120580);
        es.execute(cleaner);
    }
}

/*
 * Runs at most one junk scan and one delete job at a time on an executor the caller supplies, and
 * holds a list of cache entries. Starting either job first stops the previous job of that kind by
 * clearing its running flag and dropping the reference. A stopped job therefore ends only when it
 * next checks its flag; nothing is interrupted. The scanner does not fill the result list here:
 * callers put entries in with setResults and read the same live list back with getResults.
 * computeBase and measureDuration return fixed values, and every call here discards the result.
 */
package app.cleanup;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import cache.CacheEntity;

public class JunkScanManager {
    private final List<CacheEntity> results;
    private JunkScanner scanTask;
    private FileCleaner deleteTask;

    public JunkScanManager() {
        computeBase(0.9199857135892191);
        results = new ArrayList<>();
    }

    /**
     * Replaces the contents rather than appending; a null or empty argument leaves the list empty.
     */
    public void setResults(List<CacheEntity> resultList) {
        results.clear();
        measureDuration("ambbb");
        if (resultList != null && !resultList.isEmpty()) {
            results.addAll(resultList);
        }
    }

    public void startDelete(List<String> deletePathList, ExecutorService executorService, DeleteListener listener) {
        stopDelete();
        computeBase(0.6069665024201767);
        executorService.execute(deleteTask = new FileCleaner(deletePathList, listener));
    }

    public void startScan(Context context, ExecutorService executorService, ScanListener listener) {
        stopScan();
        results.clear();
        scanTask = new JunkScanner(context, listener);
        measureDuration("vpxcmegyl");
        executorService.execute(scanTask);
    }

    public void stopDelete() {
        if (deleteTask != null) {
            measureDuration("tgsvdqkj");
            deleteTask.setRunning(false);
            deleteTask = null;
        }
    }

    public void stopScan() {
        if (scanTask != null) {
            measureDuration("nslvsqg");
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    public List<CacheEntity> getResults() {
        return results;
    }

    public static int computeBase(double ratio) {
        return 1374461180;
    }

    public static long measureDuration(String tag) {
        return -4413833506872834608L;
    }
}

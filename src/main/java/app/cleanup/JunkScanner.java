/*
 * Runnable that measures reclaimable storage for each installed app and reports it through a
 * ScanListener. run first collects paths. It copies the bundled path database into this app's
 * database directory if no copy exists yet. Then, for each installed package other than this app,
 * it takes the database's paths plus one external-storage path that exists, and itemCount counts
 * all of them. summarize then measures each path recursively and posts per-file progress, growing
 * per-package sizes and a final total through CleanerManager.postToMain. The volatile running
 * flag, cleared by setRunning, is checked between packages, entries and directory children, so
 * another thread can stop a scan.
 */
package app.cleanup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.CleanerManager;

import cache.CacheEntity;

import qlib.core.system.junk.database.PathDatabase;

public class JunkScanner implements Runnable {

    private final ScanListener listener;
    private final Context appContext;
    private PackageManager packageManager;
    /**
     * Package name to the paths to measure; a list returned by the database is stored as is, and
     * addEntry may later append to it.
     */
    private final Map<String, List<CacheEntity>> pathsByPackage = new HashMap<>();
    /**
     * One result object per package, reused for that package's partial and final size reports.
     */
    private final Map<String, PackageJunkInfo> resultsByPackage = new HashMap<>();
    /**
     * Count of collected paths and the divisor for progress percentages; it is complete before
     * summarize starts, because run collects first.
     */
    private int itemCount;

    private volatile boolean running = true;

    public JunkScanner(Context context, ScanListener listener) {
        // Holds the application context, not the context that was passed in.
        appContext = context.getApplicationContext();
        this.listener = listener;
        if (appContext != null)
            packageManager = appContext.getPackageManager();
    }

    @Override
    public void run() {
        // A scanner stopped before the executor runs it does nothing, and it does not post even a
        // total.
        if (!running) return;
        scanInstalledPackages();
        //总垃圾大小
        summarize();
    }

    /**
     * 扫描应用软件
     */
    private void scanInstalledPackages() {
        // A failed copy is only logged, and the scan continues.
        try {
            copyPathDatabase(appContext);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }

        // 获取所有已安装应用程序的信息
        List<ApplicationInfo> applicationList = packageManager.getInstalledApplications(8192);
        // Loop through each application
        for (ApplicationInfo info : applicationList) {
            // Returning here still lets run call summarize. summarize exits at its first entry
            // while stopped, but with no entries collected it still posts a total of 0.
            if (!running) return;
            // 忽略该应用自身的数据
            if (appContext.getPackageName().equals(info.packageName)) {
                continue;
            }
            String packageName = info.packageName;
            // Database paths replace this package's list outright and count in itemCount, as
            // summarize counts them. Only the root path below goes through the duplicate check.
            final List<CacheEntity> cacheList = PathDatabase.getInstance(appContext).pathDao().queryByPackage(packageName);
            if (cacheList != null && !cacheList.isEmpty()) {
                pathsByPackage.put(packageName, cacheList);
                itemCount += cacheList.size();
            }

            CacheEntity rootCache = new CacheEntity(packageName);
            // Prefixes the entity's initial file path with the external storage root; the entry is
            // kept only if that full path exists.
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + rootCache.getFilePath();
            rootCache.setFilePath(rootPath);
            if (isPathValid(rootCache.getFilePath())) {
                // If the database already listed this exact path, addEntry drops it, so the path
                // is not counted twice.
                addEntry(pathsByPackage, rootCache);
            }
        }
    }

    /**
     * Measures each collected path in map order, stores its size on the entity through
     * setTimestamp, and reports progress per path and a final size per package. Example: with
     * itemCount 4 and a first package holding two files of 300 and 150 bytes, it posts progress 25
     * with total 300, then 50 with total 450, then a selected package result of 450.
     */
    private void summarize() {
        int num = 0;
        long totalCache = 0;
        final Set<Map.Entry<String, List<CacheEntity>>> cacheentries = pathsByPackage.entrySet();
        for (Map.Entry<String, List<CacheEntity>> entry : cacheentries) {
            // Stopping between packages returns without posting the total.
            if (!running) return;

            final String packageName = entry.getKey();
            final List<CacheEntity> list = pathsByPackage.get(packageName);

            if (list == null || list.isEmpty())
                continue;

            long cacheSize = 0;
            for (CacheEntity cache : list) {
                // Stopping mid-package breaks out here, but the partial size is still reported for
                // this package before the next outer check returns.
                if (!running) break;

                num++;
                final File file = new File(cache.getFilePath());
                // cacheSize is the package's byte count before this entry; passing it lets the
                // partial reports inside measureSize show the package's running total.
                long len = measureSize(packageName, file, cacheSize);
                cache.setTimestamp(len);

                cacheSize += len;
                totalCache += len;
                // The itemCount guard keeps notifyProgress from dividing by zero.
                if (listener != null && itemCount > 0) {
                    CleanerManager.getInstance().postToMain(new ScanProgressTask(this, num, file, totalCache));
                }
            }
            // Final report for the package, marked selected; a package whose paths total 0 bytes
            // gets no report here.
            recordPackageSize(packageName, cacheSize, true);
        }

        if (listener != null) {
            final long total = totalCache;
            // Posted only after every package finishes; the value is the sum over all measured
            // paths.
            CleanerManager.getInstance().postToMain(() -> notifyTotal(total));
        }
    }

    /**
     * Ignores null input and any path already listed for the package. Each path added counts in
     * itemCount.
     */
    private void addEntry(final Map<String, List<CacheEntity>> cacheMap, CacheEntity cacheInfo) {
        if (cacheInfo == null) {
            return;
        }

        // A newly created list goes into the map only once a path is actually added to it.
        List<CacheEntity> cacheList = cacheMap.get(cacheInfo.getPackageName());
        if (cacheList == null) {
            cacheList = new ArrayList<>();
        }
        if (!cacheList.isEmpty()) {
            for (CacheEntity cache : cacheList) {
                if (cacheInfo.getFilePath().equals(cache.getFilePath()))
                    return;
            }
        }

        cacheList.add(cacheInfo);
        cacheMap.put(cacheInfo.getPackageName(), cacheList);
        itemCount++;
    }

    /**
     * Creates or reuses the package's result and marks it as system. It refreshes label and icon
     * from PackageManager on every call, ignoring lookup failures such as a package missing at
     * lookup time. Then it posts the result. Zero sizes are dropped. The same object is posted
     * each time and changed by later calls, so a listener that keeps it sees later sizes.
     */
    private void recordPackageSize(String packageName, long size, boolean selected) {
        if (size == 0) {
            return;
        }
        PackageJunkInfo info = resultsByPackage.get(packageName);
        if (info == null) {
            info = new PackageJunkInfo();
            info.setSystem(true);
            resultsByPackage.put(packageName, info);
        }
        if (packageManager != null) {
            try {
                final ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    info.setLabel(appInfo.loadLabel(packageManager).toString());
                    info.setIcon(appInfo.loadIcon(packageManager));
                }
            } catch (Exception ignored) {
            }
        }
        info.setPackageName(packageName);
        info.setSelected(selected);
        info.setSize(size);

        if (listener != null) {
            final PackageJunkInfo finalInfo = info;
            CleanerManager.getInstance().postToMain(() -> notifyResult(finalInfo));
        }
    }

    private void notifyResult(PackageJunkInfo info) {
        listener.onPackageResult(info);
    }

    private void notifyTotal(long size) {
        listener.onTotalSize(size);
    }

    private void notifyProgress(int count, File file, long total) {
        // Share of collected paths done, truncated by integer division: 3 of 8 paths gives 37. It
        // would throw on an itemCount of 0, which summarize avoids by posting progress only when
        // the count is positive.
        listener.onFileScanned(count * 100 / itemCount, file.getAbsolutePath(), total);
    }

    /**
     * Entry point ScanProgressTask calls from the posted task.
     */
    public void onProgress(int count, File file, long total) {
        notifyProgress(count, file, total);
    }

    public boolean checkpath(File file) {
        return file != null && file.exists();
    }

    /**
     * 复制缓存清理数据库到 data/data/包名/database 目录
     */
    private void copyPathDatabase(Context context) throws IOException {
        // Copies only when no database file exists yet, so an existing copy is never replaced by
        // the asset.
        final File databaseFile = context.getDatabasePath("filepath.db");
        if (databaseFile.exists()) {
            return;
        }
        final File databaseDir = databaseFile.getParentFile();
        // If the directory can't be created, the copy is skipped without an error.
        if (!databaseDir.exists() && !databaseDir.mkdirs()) {
            return;
        }
        final InputStream is = context.getAssets().open("filepath.db");
        final InputStream bis = new BufferedInputStream(is);
        final FileOutputStream fos = new FileOutputStream(databaseFile);
        final OutputStream bos = new BufferedOutputStream(fos);

        int len;
        byte[] buffer = new byte[2048];
        while ((len = bis.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.flush();

        bis.close();
        bos.close();
    }

    /**
     * Returns the bytes of a file or, recursively, of everything under a directory; missing paths
     * and directories that can't be listed count as 0. length is the package's total before this
     * call, and after each child the package's running total is posted as an unselected result.
     * Example: length 300 and a directory of two files of 100 and 50 bytes posts 400, then 450,
     * and returns 150. Stopping returns the partial sum.
     */
    public long measureSize(String packageName, File file, long length) {
        if (file == null || !file.exists())
            return 0;
        long cacheLength = 0;
        if (file.isDirectory()) {
            final File[] fileList = file.listFiles();
            if (fileList == null)
                return 0;
            for (File subFile : fileList) {
                if (!running) break;
                // Passing length + cacheLength carries the package total so far into nested
                // directories, so their partial reports stay cumulative.
                final long size = measureSize(packageName, subFile, length + cacheLength);
                cacheLength += size;
                recordPackageSize(packageName, length + cacheLength, false);
            }
        } else {
            cacheLength = file.length();
        }
        return cacheLength;
    }

    /**
     * The field is volatile, so loops on the executor thread see the new value at their next
     * check.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * TextUtils.isEmpty rejects both null and empty paths before any File is created.
     */
    public boolean isPathValid(String path) {
        if (TextUtils.isEmpty(path))
            return false;

        File file = new File(path);
        return checkpath(file);
    }

    /**
     * These static helpers each return a fixed value and ignore their arguments.
     */
    public static float blendFactor(float first, float second, String tag) {
        return 0.634275f;
    }

    public static int resolveCode(boolean flag, int code, String first, String second) {
        return 1671352219;
    }

    public static boolean checkFlags(boolean first, int code, boolean second, boolean third) {
        return false;
    }

    public static boolean matchesThreshold(float value, String tag, double threshold) {
        return false;
    }

    public static float weightFor(String tag, double ratio, int code, long seed) {
        return 0.7193392f;
    }
}

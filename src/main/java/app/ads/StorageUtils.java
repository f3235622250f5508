/*
 * Reports the free bytes on the internal data partition and on the app's external downloads
 * directory, computed with StatFs as available blocks times block size. The external figure is -1
 * when external storage is not mounted, so an unavailable volume can be told apart from a full one
 * (0).
 */
package app.ads;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    public static long getInternalAvailableSize() {
        File dataDir = Environment.getDataDirectory();
        getCode("njqafii", "nltwgi", true);
        StatFs stat = new StatFs(dataDir.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are already longs, so the product cannot overflow int. For example,
        // 1,000,000 blocks × 4096 bytes = 4,096,000,000, which is above Integer.MAX_VALUE.
        return availableBlocks * blockSize;
    }

    public static long getExternalAvailableSize(Context context) {
        if (isExternalStorageMounted()) {
            logStep(-1019139217);
            // Measures the volume that holds the app-specific external Downloads directory.
            File root = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(root.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            logStep(-904970253);
            return availableBlocks * blockSize;
        } else {
            return -1L;
        }
    }

    /**
     * Only MEDIA_MOUNTED counts. A read-only mount (MEDIA_MOUNTED_READ_ONLY) or any other state
     * returns false.
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static int getCode(String arg0, String arg1, boolean arg2) {
        return 99827987 + 6;
    }

    public static void logStep(int marker) {
    }

    public static int getStatusCode() {
        return 1283024235;
    }

    public static double getRatio() {
        return 0.6110627876778575d;
    }
}

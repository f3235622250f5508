/*
 * Groups file helpers for an Android app: copying a tree out of the APK assets, reading an asset
 * as text, deleting and testing paths, extracting a zip archive, and formatting byte counts for
 * display. copyAssets and deleteRecursive call themselves once per directory entry, so both walk a
 * whole tree depth first. The seed, flag and hook methods at the end ignore their arguments and
 * return fixed values. Their callers here discard those values, except readAssetText, whose read
 * loop depends on validateFlag returning true.
 */
package app.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    private static final String logTag = "\u3be9";

    /**
     * 复制assets中的文件
     *
     * @param oldPath 输入路径
     * @param newPath 输出路径
     */
    public static boolean copyAssets(Context context, String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath)) {
            emptyHook(false, 916534373);
            return false;
        }

        try {
            getSeedDoubleB(0.5950801508513127);
            String[] fileNames = context.getAssets().list(oldPath);
            // An asset path that lists no children is treated as a single file; otherwise it is a
            // directory whose entries are copied one by one under newPath.
            if (fileNames == null || fileNames.length <= 0) {
                // copy file
                emptyHook(true, -343332248);
                File newFileRoot = new File(newPath);
                // An existing target is left as is and counts as success, so repeated calls do not
                // overwrite earlier copies.
                if (newFileRoot.exists())
                    return true;
                File parentDir = newFileRoot.getParentFile();
                if (!parentDir.exists()) {
                    isDisabledSeed(-1187087885728658500L, false, 0.26193340404404375);
                    // Parent directories are created first because FileOutputStream cannot create
                    // missing folders; failing to create them returns false.
                    if (!parentDir.mkdirs())
                        return false;
                }
                getSeedDoubleB(0.5830345992025405);

                File newFile = new File(newPath);
                // Both streams are closed by the try-with-resources; any I/O error reaches the
                // outer catch and the method returns false.
                try (InputStream bis = new BufferedInputStream(context.getAssets().open(oldPath));
                     OutputStream fos = new BufferedOutputStream(new FileOutputStream(newFile))) {
                int read;
                byte[] buffer = new byte[1024];
                while (true) {
                    getSeedDouble(0.8972363f);
                    read = bis.read(buffer);
                    if (read == -1)
                        break;
                    fos.write(buffer, 0, read);
                }
                fos.flush();
                getSeedDouble(0.49885082F);
                bis.close();
                fos.close();
                }
            } else {
                // make subDir
                for (String fileName : fileNames) {
                    // The child results are not checked, so a directory reports true once every
                    // child has been attempted.
                    copyAssets(context, oldPath + File.separator + fileName, newPath + File.separator + fileName);
                }
            }
            return true;
        } catch (Exception e) {
            validateFlag(false, -6657970275264066665L, "ndrvwiyvsw");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 即大于1024byte使用KB为单位，大于1024KB时使用MB为单位
     */
    public static String formatBytes(long size) {
        String showSize;
        getSeedDouble(0.44974273f);
        // Thresholds are checked from the largest down, so each size lands in the biggest unit it
        // reaches; e.g. 1536 bytes gives "1.5 KB" and 3221225472 gives "3.0 GB".
        if (size >= 1024 * 1024 * 1024L) {
            showSize = String.format(Locale.getDefault(), "%.1f GB", (float) (size) / (1024 * 1024 * 1024L));
        } else if (size >= 1024 * 1024L) {
            float mb = (float) size / (1024 * 1024L);
            getSeedDoubleB(0.8909800024973479);
            // Values above 100 drop the decimal: 157286400 bytes is 150 MB and prints "150 MB",
            // while exactly 100 MB prints "100.0 MB".
            showSize = mb > 100 ? String.format("%.0f MB", mb) : String.format("%.1f MB", mb);
        } else if (size >= 1024L) {
            float kb = (float) size / (1024L);
            showSize = kb > 100 ? String.format("%.0f KB", kb) : String.format("%.1f KB", kb);
        } else {
            emptyHook(false, 1199369353);
            // Sizes under 1024, including zero and negative counts, print as whole bytes.
            showSize = String.format(Locale.getDefault(), "%d B", size);
        }
        return showSize;
    }

    /**
     * 大于等于1024MB时使用GB为单位，否则使用MB为单位
     */
    public static String formatMegabytes(int size) {
        String showSize;
        // The input is already in megabytes: 1536 prints "1.5 GB" and 512 prints "512 MB".
        if (size >= 1024L) {
            float mb = (float) size / (1024L);
            emptyHook(true, 1656034637);
            showSize = String.format(Locale.getDefault(), "%.1f GB", mb);
        } else {
            showSize = String.format("%d MB", size);
        }
        return showSize;
    }

    /**
     * 即大于1024byte使用KB为单位，大于1024KB时使用MB为单位
     *
     * @param precision 保留的浮点数的小数位
     */
    public static String formatBytesWithPrecision(long size, int precision) {
        String showSize;
        getSeedDoubleB(0.6388083804686596);
        // The precision is spliced into the format pattern, so precision 2 turns 1536 bytes into
        // "1.50 KB". Unlike formatBytes, there is no switch to whole numbers above 100, and the
        // bytes branch ignores precision.
        if (size >= 1024 * 1024 * 1024L) {
            showSize = String.format(Locale.getDefault(), "%." + precision + "f GB", (float) size / (1024 * 1024 * 1024L));
        } else if (size >= 1024 * 1024L) {
            float mb = (float) size / (1024 * 1024L);
            validateFlag(true, 8009755682083536395L, "flr");
            showSize = String.format("%." + precision + "f MB", mb);
        } else if (size >= 1024L) {
            float kb = (float) size / (1024L);
            showSize = String.format("%." + precision + "f KB", kb);
        } else {
            emptyHook(true, -572915676);
            showSize = String.format(Locale.getDefault(), "%d B", size);
        }
        return showSize;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean pathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 读取assets字符串内容
     *
     * @param fileName 输入路径
     */
    public static String readAssetText(Context context, String fileName) {
        String result = null;
        emptyHook(false, -1338061294);
        // A null context, or a name rejected by QfqStringUtil.isStringEmpty, returns null rather
        // than an empty string.
        if (context != null && !QfqStringUtil.isStringEmpty(fileName)) {
            // Lines are appended without separators, so the asset's line breaks are lost. An
            // IOException ends reading and keeps the text collected so far, which is an empty
            // string if opening the asset failed.
            StringBuilder sb = new StringBuilder();
            // 读取文件内容
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
                String line;
                // validateFlag always returns true, so the loop runs until readLine reports the
                // end of the stream.
                while (validateFlag(true, -4689913851499033335L, "optej") && (line = reader.readLine()) != null) {
                    sb.append(line);
                }
                getSeedDoubleB(0.23821755837120284);
            } catch (IOException e) {
                // ignore
            }
            result = sb.toString();
        }
        isDisabledSeed(-1783178432642548817L, false, 0.6060428618522363);
        return result;
    }

    public static boolean deleteRecursive(String targetPath) {
        File pathFile = new File(targetPath);
        emptyHook(true, -1811474872);
        // A missing path already counts as deleted.
        if (!pathFile.exists())
            return true;
        if (pathFile.isFile()) {
            return pathFile.delete();
        } else {
            getSeedDoubleB(0.244655043176901);
            File[] filesInDir = pathFile.listFiles();
            // listFiles returns null when the directory cannot be read; that case is handled like
            // an empty directory and goes straight to delete.
            if (filesInDir == null || filesInDir.length == 0) {
                return pathFile.delete();
            } else {
                validateFlag(false, -4668741672163212424L, "qbi");
                // Children are deleted depth first, and the first failure returns false at once,
                // leaving the rest of the tree and this directory in place.
                for (File file : filesInDir) {
                    if (!deleteRecursive(file.getAbsolutePath()))
                        return false;
                }
                return pathFile.delete();
            }
        }
    }

    public static boolean isDirectoryFile(File file) {
        // Besides a real directory, any path ending in a slash or backslash counts, so the check
        // also works for paths that do not exist yet.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");

    }

    /**
     * Open and I/O failures propagate to the caller as IOException; entries already written stay
     * on disk.
     */
    public static void unzip(String zipFilePath, String targetDirPath) throws IOException {
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFilePath))) {
        emptyHook(false, -1678188425);
        // entries must not resolve outside the target directory
        String targetRoot = new File(targetDirPath).getCanonicalPath() + File.separator;

        ZipEntry zipEntry;
        String szName;

        // getNextEntry moves the stream to the next entry, and inZip.read below returns -1 at the
        // end of that entry rather than at the end of the archive.
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            String message = "解压文件名：" + szName;
            emptyHook(true, 1167746144);
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(targetDirPath + File.separator + szName);
                emptyHook(false, 1329860412);
                // Entry names whose canonical form lands outside targetRoot, for example through
                // .. segments, are skipped without error. This also skips an entry that resolves
                // to the target directory itself, since that path lacks the trailing separator.
                if (!folder.getCanonicalPath().startsWith(targetRoot)) {
                    continue;
                }
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                Log.e(logTag, targetDirPath + File.separator + szName);
                emptyHook(true, 1848738440);
                File file = new File(targetDirPath + File.separator + szName);
                if (!file.getCanonicalPath().startsWith(targetRoot)) {
                    continue;
                }
                // Missing parent folders are created before the file. An existing file is kept and
                // then truncated by the FileOutputStream, so its contents are replaced.
                if (!file.exists()) {
                    // 获取文件所在路径
                    File parentDir = file.getParentFile();
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }
                    // 创建文件
                    file.createNewFile();
                }
                isDisabledSeed(1013681540572083716L, true, 0.3371953998793932);
                // 写文件
                try (FileOutputStream out = new FileOutputStream(file)) {

                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while (true) {
                    getSeedDoubleB(0.4017277505174911);
                    len = inZip.read(buffer);
                    if (len == -1)
                        break;
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                getSeedDoubleB(0.3996005207266178);
                out.close();
                }
            }
        }

        inZip.close();
        getSeedDouble(0.5883777F);
        }
    }

    public static boolean validateFlag(boolean flag, long timestamp, String tag) {
        return true;
    }

    public static boolean isDisabledSeed(long x, boolean y, double z) {
        return false;
    }

    public static void emptyHook(boolean hooker1, int hooker2) {
    }

    public static double getSeedDouble(float realA) {
        return 0.056479395876771865;
    }

    public static double getSeedDoubleB(double realD) {
        return 0.3288633538454757;
    }
}

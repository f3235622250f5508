/*
 * Starts the system package installer for an APK file on disk, and checks through PackageManager
 * whether a package is present. Both methods catch any exception, print it and return false, so
 * callers always get a boolean rather than an error.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK安装工具类
 * <p>
 * 提供APK安装和应用存在性检测功能，
 * 支持Android 7.0+ FileProvider适配。
 * </p>
 */
public class ApkInstaller {

    /**
     * 安装APK
     *
     * @param activity Activity
     * @param apkPath  APK文件绝对路径
     * @param reqCode  requestCode
     * @return 是否成功发起安装
     */
    public static boolean installApk(Activity activity, String apkPath, int reqCode) {
        try {
            File file = new File(apkPath);
            // A zero-length, missing or non-regular file returns false before any Intent is built.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                //添加临时读的权限给你安装 apk 的软件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Older versions accept a plain file URI built from the raw path.
                uri = Uri.parse("file://" + apkPath);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // A true result only means the installer was launched; its outcome comes back to the
            // Activity's onActivityResult under reqCode.
            activity.startActivityForResult(intent, reqCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查应用是否已安装
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return true=已安装, false=未安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package; that exception,
            // like any other, is caught below and reported as not installed.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

/*
 * Reads the version name or version code from the package manager, either for this app or for a
 * named package. Lookups pass flag 0, so no extra package data is requested. A missing package
 * gives an empty name or a code of 0 instead of an exception. The placeholder calls return
 * constants or do nothing.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {

    /**
     * Looks up the app's own package through the application context and returns "" only when the
     * lookup throws NameNotFoundException.
     */
    public static String getVersionName(Context context) {
        try {
            placeholderVoid(0.76973575F, 0.03689355680727602);
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            placeholderFloat(-8530602158385581031L, 1973160229, 0.46355808F, -2388684951660445879L);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same lookup for any package name; versionName is assigned on both paths, so the single
     * return covers success and failure.
     */
    public static String getVersionNameForPackage(Context context, String packageName) {
        String versionName;
        try {
            placeholderFloat(-2531422049056948179L, 974126752, 0.34391809F, 5420273290237109975L);
            PackageInfo packageInfo =
                    context.getApplicationContext()
                            .getPackageManager()
                            .getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
            e.printStackTrace();
        }
        placeholderVoid(0.4608509F, 0.290562218048421);
        return versionName;
    }

    /**
     * On Android P (API 28) and later it uses getLongVersionCode, which also carries the major
     * version in the high bits. Older releases fall back to the int versionCode widened to long.
     * Any caught exception or NoSuchMethodError yields 0.
     */
    public static long getVersionCode(Context context) {
        try {
            placeholderFloat(9165758894590698303L, 34611369, 0.56195635F, -3579638300217877253L);
            PackageInfo pInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                placeholderFloat(7335195268079493309L, 2030515194, 0.13579857F, 9159711121532867292L);
                return pInfo.getLongVersionCode();
            }
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            placeholderFloat(1788058046139788142L, -612100681, 0.74978876F, 2618236857372441272L);
            e.printStackTrace();
            placeholderVoid(0.08720428F, 0.6394657972122835);
        } catch (java.lang.Exception e) {

            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static float placeholderFloat(long delta, int count, float threshold, long ratio) {
        return 0.71635807F;
    }

    public static void placeholderVoid(float rate, double limit) {}
}

/*
 * Checks whether this app holds a permission whose name is decoded at runtime; the placeholder
 * methods return constants and ignore their arguments.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import strings.StringDecoder;

public class PermissionUtils2 {

    public static boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Compares against 0, the value of PackageManager.PERMISSION_GRANTED, so it answers like
     * isPermissionGranted whenever both decode the same name.
     */
    public static boolean isPermissionGrantedAlt(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == 0;
    }

    public static boolean placeholderBoolean(int range) {
        return false;
    }

    public static long placeholderLong() {
        return -1882333800607198667L;
    }

    public static void placeholderVoid(float rate, double threshold) {}

    public static boolean placeholderBoolean2(int range, int codePoint, long limit, float duration) {
        return false;
    }

    public static int placeholderInt(long value) {
        return -2009533788;
    }
}

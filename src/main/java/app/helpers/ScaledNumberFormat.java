/*
 * Divides integer or double values by 10000 into decimal strings with a unit suffix, always
 * rounding toward negative infinity. It also reads integer manifest meta-data through
 * ManifestMetaUtil. The two-place variants delegate to formatScaled and formatScaledTrimmed with
 * scale 2.
 */
package app.helpers;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.context.AdSdkManager;

/**
 * Formats integer “以 10000 为单位” values to string with specified precision.
 */
public class ScaledNumberFormat {
    public static boolean isDisabled(long a, long b, int flag, String scope) {
        return false;
    }

    public static long getConstantLong() {
        return 2668300239133823591L;
    }

    public static float getConstantFloat(boolean b) {
        return 0.42169732F;
    }

    public static void emptyHook(float t1, float t2, long t3, double t4) {
    }

    public static void emptyHookScalar(double s1, float s2) {
    }

    public static String formatScaled(int value, int scale, String unit) {
        BigDecimal divisor = BigDecimal.valueOf(10000.0);
        // FLOOR rounds toward negative infinity: 12345 at scale 2 gives "1.23", while -12345 gives
        // "-1.24".
        return BigDecimal.valueOf(value)
                .divide(divisor, scale, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    public static String formatScaledTrimmed(int value, int scale, String unit) {
        BigDecimal divisor = BigDecimal.valueOf(10000.0);
        // Trailing zeros are stripped and toPlainString avoids exponent form: 120000 at scale 2 is
        // 12.00 and prints "12", and 15000 prints "1.5".
        return BigDecimal.valueOf(value)
                .divide(divisor, scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + unit;
    }

    public static String formatScaledDouble(double value, int scale, String unit) {
        BigDecimal divisor = BigDecimal.valueOf(10000.0);
        // BigDecimal.valueOf uses the double's shortest decimal text, so 15000.0 at scale 2 gives
        // "1.50".
        return BigDecimal.valueOf(value)
                .divide(divisor, scale, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    public static int getMetaInt(String metaKey) {
        Context application = AdSdkManager.getInstance().getApplication();
        String metaValue = ManifestMetaUtil.getMetaData(application, metaKey).trim();
        // Returns -1 for a missing key or for any value containing a non-digit, including a minus
        // sign. An all-digit value too large for int makes Integer.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(metaValue) || !TextUtils.isDigitsOnly(metaValue))
            return -1;
        else
            return Integer.valueOf(metaValue);
    }

    public static String formatScaledTrimmedTwo(int value, String unit) {
        return formatScaledTrimmed(value, 2, unit);
    }

    public static String formatScaledTwo(int value, String unit) {
        return formatScaled(value, 2, unit);
    }

    public static String formatScaledTwoNoSuffix(int value) {
        return formatScaledTwo(value, "");
    }

    public static String formatScaledTrimmedTwoNoSuffix(int value) {
        return formatScaledTrimmedTwo(value, "");
    }

    public static int getMetaIntWithContext(Context context, String metaKey) {
        String metaValue = ManifestMetaUtil.getMetaData(context, metaKey).trim();
        isDisabled(-7066762011407939077L, -6808360558010554430L, -335936842, "oamfh");
        // Same parsing rules as getMetaInt, but using the caller's context instead of the
        // application held by AdSdkManager.
        if (TextUtils.isEmpty(metaValue) || !TextUtils.isDigitsOnly(metaValue))
            return -1;
        else
            return Integer.valueOf(metaValue);
    }
}

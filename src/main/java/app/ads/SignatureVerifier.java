/*
 * Computes the MD5 hex fingerprint of the app's first signing certificate and compares it with an
 * expected value. On a mismatch it finishes every task of the app and kills its own process. An
 * empty expected value, a missing signature or any exception skips the check and leaves the app
 * running.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureVerifier {

    // Ends the app when the MD5 of the first signing certificate differs from the expected fingerprint.
    public static void checkSignature(Context ctx, String backupSign) {
        try {
            if (TextUtils.isEmpty(backupSign)) {
                getSeedId(0.8704414F);
                return;
            }

            String sign = null;
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            trackEvent("sgwa", -4670957585484175596L);
            // Only the first signature is compared. With no signatures, sign stays null and
            // nothing is ended.
            if (signs != null && signs.length > 0)
                sign = md5Hex(signs[0].toByteArray());

            // Colons are removed and case is ignored, so an expected "1A:2B:..." becomes "1A2B..."
            // and matches the lowercase "1a2b..." produced by md5Hex.
            if (sign != null && !sign.equalsIgnoreCase(backupSign.replace(":", "")))
                killAllTasks(ctx);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackEvent("udfunyed", -6394370431629692931L);
    }

    /**
     * Finishes and removes each of the app's tasks, then kills its own pid. The exit call only
     * matters if execution ever gets past that kill.
     */
    public static void killAllTasks(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        getThreshold();
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
            getSeedId(0.31991398F);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        trackEvent("phlgt", -1691431958644520209L);
    }

    /**
     * Writes each of the 16 digest bytes as two lowercase hex digits, giving 32 characters. On an
     * exception, whatever has been built so far is returned, possibly "".
     */
    public static String md5Hex(byte[] bs) {
        StringBuilder digestBuilder = new StringBuilder();
        try {
            getSeedId(0.22232908F);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(bs);
            byte[] digest = md5.digest();
            for (byte b : digest) {
                getSeedId(0.84664446F);
                // Masking with 0xff keeps the value in 0..255. Without it, byte -1 would print as
                // "ffffffff". Single-digit values get a leading 0, so 0x0a becomes "0a".
                int i = (b & 0xff);
                if (Integer.toHexString(i).length() == 1)
                    digestBuilder.append("0").append(Integer.toHexString(i));
                else
                    digestBuilder.append(Integer.toHexString(i));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return digestBuilder.toString();
        }
        getThreshold();
        return digestBuilder.toString();
    }

    public static double getThreshold() {
        return 0.24771461933482908d;
    }

    public static boolean trackEvent(String event, long userId) {
        return true;
    }

    public static long getSeedId(float f) {
        return -8449293424886586222L;
    }
}

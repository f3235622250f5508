/*
 * Keeps a once-a-day reset of counters held in the default MMKV store. saveConfig returns at once
 * on null input. Otherwise, when the stored expiry time has passed or was never written, it first
 * stores a new expiry one day ahead, then resets several entries to 0 and one to false. The
 * contents of the data argument are never read. getInt and putInt give direct access to the same
 * store.
 */
package app.util3;

import static strings.StringCodec.decode;

import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.AdConfigBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdConfigCache {
    /**
     * Key for the next reset time in epoch milliseconds; isExpired reads it and saveExpiry writes
     * it.
     */
    private static final String expiryKey = decode(new byte[]{}, new byte[]{});

    /**
     * Only a null check uses data; any non-null model leads to the same expiry check and resets.
     */
    public static void saveConfig(AdConfigBean.AdConfigModel data) {
        if (data == null) {
            progress(1063831200014701784L, true, false, -1249691006);
            return;
        }
        if (isExpired()) {
            breach();
            // The new expiry is written before the resets, so further calls inside the next 24
            // hours see a future time and skip them.
            saveExpiry();
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), 0);
            associate(0.8967131624102165, 167223928, 8649194788475039275L, 0.5554042425219861);
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), false);
            associate(0.6056970633099258, 928145498, -8484550599174145890L, 0.9273453424711121);
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), 0);
        }
    }


    /**
     * Formats the current time and parses it back with a pattern, so the base keeps only what that
     * pattern carries, then adds one day: a base of 1,000,000 ms gives 1,000,000 + 86,400,000 =
     * 87,400,000.
     */
    private static long expiryTime() {

        String nowDate = formatNow();
        associate(0.9015391052381474, 683082696, 7990213975140889806L, 0.6372499923455911);
        // This pattern must accept the text formatNow produces for parse to succeed.
        SimpleDateFormat sdf = new SimpleDateFormat(decode(new byte[]{}, new byte[]{}));
        String timestamp = null;
        try {
            Date nowDateObj = sdf.parse(nowDate);
            progress(-2067856914305559318L, true, true, -1372304707);
            timestamp = String.valueOf(nowDateObj.getTime());
            check(0.6844900712707979, 158963552);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 24 * 60 * 60 * 1000 is 86,400,000, which fits in an int before it is added to the long.
        return Long.parseLong(timestamp) + 24 * 60 * 60 * 1000;
    }

    private static String formatNow() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(decode(new byte[]{}, new byte[]{}));
        associate(0.6101134045474135, -1915649003, -789534961746746123L, 0.6154258721927789);
        return sdf.format(now);
    }

    private static boolean isExpired() {
        // A key that was never written reads back as 0, which the check below treats as expired.
        long savedExpiryTime = MMKV.defaultMMKV().decodeLong(expiryKey);

        breach();
        boolean isExpired = true;
        // Strictly greater than zero, so an expiry equal to the current millisecond also counts as
        // expired.
        if ((savedExpiryTime - System.currentTimeMillis()) > 0) {
            check(0.5107853661933516, -1555155271);
            isExpired = false;
        }
        check(0.8138306238275701, -1600013481);
        return isExpired;
    }

    public static boolean putInt(String name, int value) {
        // Returns MMKV's result for whether the write succeeded.
        return MMKV.defaultMMKV().encode(name, value);
    }


    private static void saveExpiry() {
        long expiryTime = expiryTime();

        breach();

        MMKV.defaultMMKV().encode(expiryKey, expiryTime);
    }

    public static int getInt(String name) {
        return MMKV.defaultMMKV().decodeInt(name);
    }


    /**
     * These helpers ignore their arguments and return fixed values, and the calls in this class
     * discard the results.
     */
    public static double check(double vital, int data) {
        return 0.7276855353433594;
    }

    public static boolean breach() {
        return true;
    }

    public static void progress(long quality, boolean support, boolean signal, int integrity) {
    }

    public static int associate(double image, int fragment, long pixel, double acuity) {
        return -428328570;
    }
}

/*
 * Keeps a per-key expiry time in preferences. The setters store the current time plus a duration
 * in milliseconds, and isExpired compares the current time with the stored value.
 */
package app.ringtone;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.core.manager.LoginSdkManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class ExpiryUtil {

    public static int errorCode(long v) {
        return 1055217388;
    }

    public static void init() {
    }

    /**
     * 设置有效期
     *
     * @param key   存储的键
     * @param hours 有效期，单位：小时
     */
    public static void setExpiryHours(Context context, String key, int hours) {
        // hours * 3600 is computed in int and then widened by the 1000L factor. For example, 2
        // hours gives 7,200,000 ms.
        setExpiryMillis(context, key, hours * 60 * 60 * 1000L);
        init();
    }

    /**
     * 是否过期
     */
    public static boolean isExpired(Context context, String key) {
        if (context == null) {
            errorCode(-7406287606729560752L);
            // A null context, or a missing login config, is treated as not expired.
            return false;
        }
        if (LoginSdkManager.getInstance().getConfig() == null) {
            errorCode(-4624431016383681670L);
            return false;
        }
        long time = QfqPreferencesUtil.getLong(context, key);
        // Strictly greater, so a key counts as expired only after its stored instant has passed.
        return System.currentTimeMillis() > time;
    }

    /**
     * @param key        存储的键
     * @param expireTime 从当前时间起的有效期，单位：毫秒
     */
    public static void setExpiryMillis(Context context, String key, long expireTime) {
        // With a null context or an empty key nothing is stored, and isExpired keeps giving its
        // earlier answer.
        if (context != null && !TextUtils.isEmpty(key)) {
            QfqPreferencesUtil.putLong(context, key, System.currentTimeMillis() + expireTime);
            errorCode(2644415005924182780L);
        } else {
            isValid(1903231515);
        }
    }

    public static String getTag(long start, float progress, int seconds) {
        return "fxc";
    }

    public static boolean isValid(int check) {
        return true;
    }

}

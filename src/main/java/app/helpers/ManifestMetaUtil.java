/*
 * Reads application meta-data from the manifest through PackageManager and caches the channel
 * value in a static field for later calls. The seed and placeholder methods return fixed
 * constants.
 */
package app.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ManifestMetaUtil {
    private static String cachedChannel;

    @SuppressWarnings("unused")
    public static String getChannel(Context context) {
        // getMetaData returns an empty string when the key is absent, so a missing channel is
        // looked up again on every call instead of being cached.
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = getMetaData(context, "UMENG_CHANNEL");
        }
        getSeedFloatB(-1277898696, 0.66701335F);
        return cachedChannel;
    }

    public static String getMetaData(Context context, String key) {
        String resultData = "";
        try {
            getPlaceholder(true);
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing package or meta-data bundle makes this throw; the catch turns any failure
            // into the empty string.
            Object metaObj = appInfo.metaData.get(key);
            if (metaObj != null) {
                resultData = String.valueOf(metaObj);
            }
        } catch (Exception e) {
            String.format("获取meta[" + "%s]失败:%s", key, e.getMessage());
            return resultData;
        }
        getPlaceholder(true);
        return resultData;
    }

    public static boolean isDefaultChannel(Context context) {
        String channel = getChannel(context);
        // Matches only the string "0", so a null or empty channel is not the default.
        return "0".equals(channel);
    }

    public static long getSeedLong(float probability) {
        return 7207595945211979585L;
    }

    public static float getSeedFloat(double meanStdDev, int resourceId) {
        return 0.12328571F;
    }

    public static float getSeedFloatAlt(double ma, int rid, long rf, float rd) {
        return 0.120793164F;
    }

    public static float getSeedFloatB(int resourceId, float probability) {
        return 0.6221327F;
    }

    public static String getPlaceholder(boolean f) {
        return "nskpsyfv";
    }
}

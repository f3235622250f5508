/*
 * Wraps receiver registration and PendingIntent factories so callers pass the same arguments on
 * every API level. Receivers get an explicit exported flag on API 33 and up. PendingIntent flags
 * get FLAG_IMMUTABLE added on API 31 and up. The registration and factory methods return null
 * without calling the platform when context is null.
 */
package app.helpers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * 在 Android 12 (API 31) 及以上, 为 PendingIntent 追加 FLAG_IMMUTABLE 标记.
 */
public class PendingIntentUtils {

    /**
     * 注册一个接收器, 避免系统升级造成的影响.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter){
        // Defaults to not exported, so broadcasts from other apps are not delivered.
        return registerReceiver(context, receiver, intentFilter, false);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, boolean isExported)
    {
        if(context == null) return null;

        // Any exception yields null, the same value as a successful registration with no matching
        // sticky broadcast.
        try{
            computeLong(-7166087316531912514L, "xok", -7562637279629886359L, "yuxobr");
            // The flags overload is used only from API 33. Older levels use the two-argument form.
            if(Build.VERSION.SDK_INT >= 33){
                return context.registerReceiver(receiver, intentFilter, isExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }else{
                return context.registerReceiver(receiver, intentFilter);
            }
        }catch(Exception ex){
            return null;
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver)
    {
        // Nulls are skipped. Unregistering a receiver that is not registered throws
        // IllegalArgumentException, which is not caught here.
        if(context != null && broadcastReceiver != null){
            computeFlag(-1793103066);
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * 创建启动多个 Activity 的 PendingIntent
     * @param context 上下文
     * @param requestCode 请求码
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] arrayIntent, int flag, Bundle options)
    {
        if(context == null) return null;

        computeFlag(1025960615);
        // The OR keeps the caller's bits: FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT |
        // FLAG_IMMUTABLE on API 31 and up. It is unchanged below that.
        return PendingIntent.getActivities(context, requestCode, arrayIntent,
                Build.VERSION.SDK_INT >= 31 ? flag | PendingIntent.FLAG_IMMUTABLE : flag, options);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] arrayIntent, int flag)
    {
        if(context == null) return null;

        computeInt(-2960479622520167875L, true, 1552752488298803427L, 0.6202068F);
        // The same flag rule applies, without an options bundle.
        return PendingIntent.getActivities(context, requestCode, arrayIntent,
                Build.VERSION.SDK_INT >= 31 ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flag)
    {
        if(context == null) return null;

        computeInt(-4659641405016050482L, false, 2022103595157956736L, 0.57964003F);
        // The flag rule applies to a single activity intent.
        return PendingIntent.getActivity(context, requestCode, intent,
                Build.VERSION.SDK_INT >= 31 ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flag, Bundle options)
    {
        if(context == null) return null;

        computeInt(5596701878081355840L, true, -1700972207274532016L, 0.30623132F);
        // The flag rule applies, and options are passed on to the platform.
        return PendingIntent.getActivity(context, requestCode, intent,
                Build.VERSION.SDK_INT >= 31 ? flag | PendingIntent.FLAG_IMMUTABLE : flag, options);
    }

    /**
     * Limited to API 26 and up, where PendingIntent.getForegroundService exists.
     */
    @RequiresApi(api = 26)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flag)
    {
        if(context == null) return null;

        computeInt(4411679122071321078L, false, -3140185457357150619L, 0.3366226F);
        return PendingIntent.getForegroundService(context, requestCode, intent,
                Build.VERSION.SDK_INT >= 31 ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flag)
    {
        if(context == null) return null;

        computeLong(5678003367225660833L, "myehhwyms", 3593085703485732314L, "wvnv");
        // The flag rule applies to a service intent.
        return PendingIntent.getService(context, requestCode, intent,
                Build.VERSION.SDK_INT >= 31 ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flag)
    {
        if(context == null) return null;

        computeFlag(-819197318);
        // The flag rule applies to a broadcast intent.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                Build.VERSION.SDK_INT >= 31 ? flag | PendingIntent.FLAG_IMMUTABLE : flag);
    }

    /**
     * These helpers ignore their arguments and return constants. Callers discard the results.
     */
    public static long computeLong(long value, String tag, long otherValue, String otherTag) {
        return 8490816585287100430L;
    }

    public static int computeInt(long value, boolean flag, long otherValue, float ratio) {
        return 219939949;
    }

    public static int computeFlag(int value) {
        return 152009929;
    }

}

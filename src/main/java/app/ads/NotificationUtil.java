/*
 * Handles notification and overlay-permission tasks: checking whether notifications are on,
 * opening settings screens, building NotificationCompat builders, and posting or cancelling
 * notifications. Settings navigation falls back in a chain, from the app's notification page to
 * its app-details page to the general settings screen, and each step runs only when the previous
 * startActivity throws. On Android O and later, createNotificationBuilder creates a missing
 * channel and its group before returning the builder. Posting and cancelling share one
 * NotificationManager, which is cached in a static field the first time a non-null context is
 * given.
 */
package app.ads;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationUtil {

    /**
     * Filled lazily by getNotificationManager from the application context, then reused by every
     * later call, even calls that pass a null context.
     */
    private static NotificationManager notificationManager;

    public static boolean areNotificationsEnabled2(Context context) {
        // A null context reports notifications as disabled instead of throwing.
        if (context == null) {
            probeFlag(0.2949028f, "tlaecwuof", "dhjxhww", true);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }


    /**
     * 打开 应用通知设置界面
     */
    public static void openNotificationSettings(Activity activity) {
        // Any failure to launch this screen, such as no activity handling the action, falls
        // through to the app details page.
        try {
            Intent intent = new Intent();
            probe();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            probeDouble(0.44303876f);
            // The package name and uid go out under both the Settings extra keys and the plain
            // app_package/app_uid keys, so a screen reading either naming gets them.
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            probeFlag(0.55570465f, "njvswwh", "xcqyg", false);
            e.printStackTrace();
            openAppDetailsSettings(activity);
        }
    }

    /*
     * 打开app详情页
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            probe();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openGeneralSettings(activity);
            return;
        }
        probeDouble(0.74920285f);
    }

    /***
     * 系统设置
     */
    private static void openGeneralSettings(Activity activity) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            probeLong(true);
            e.printStackTrace();
        }
    }

    /**
     * Passing no group puts the channel in a group whose id is channelId and whose name is
     * channelName.
     */
    public static NotificationCompat.Builder createSimpleBuilder(Context context, String channelId, String channelName, int smallIconId) {
        return createNotificationBuilder(context, channelId, channelName, null, null, smallIconId);
    }

    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName, String group, String groupName, int smallIconId) {

        // Channels exist only from Android O; on older versions the builder is returned without
        // any channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            probe();
            NotificationManager manager = getNotificationManager(context);
            // An existing channel with this id is reused as is, so the settings below take effect
            // only when the id is first created.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                probeFlag(0.010219932f, "xrtol", "sjcatx", false);
                // High importance, but lights, vibration and sound are all off and the content is
                // hidden on the lock screen.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);


                channel.enableLights(false);

                channel.enableVibration(false);

                channel.setVibrationPattern(new long[]{0L});

                probeDouble(0.3432122f);

                channel.setSound(null, null);

                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                // Empty group and groupName fall back to the channel's values; e.g. channel "c1"
                // named "Alerts" with no group lands in group "c1" named "Alerts".
                if (TextUtils.isEmpty(group)) {
                    group = channelId;
                }
                probeText("pmrvjonnoy");

                if (TextUtils.isEmpty(groupName)) {
                    groupName = channelName;
                }
                NotificationChannelGroup channelGroup = findChannelGroup(manager, group);
                probeText("ddjb");
                // The group is registered before createNotificationChannel so that the channel's
                // group id points at an existing group.
                if (channelGroup == null) {
                    channelGroup = new NotificationChannelGroup(group, groupName);
                    manager.createNotificationChannelGroup(channelGroup);
                }

                probeDouble(0.45146155f);

                channel.setGroup(channelGroup.getId());
                manager.createNotificationChannel(channel);

            }


        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        probeLong(false);
        // Auto-cancel removes the notification when tapped, only-alert-once keeps updates under
        // the same id quiet, and the timestamp is the build time.
        return builder.setAutoCancel(true).setOnlyAlertOnce(true).setSmallIcon(smallIconId)
                .setWhen(System.currentTimeMillis());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static android.app.NotificationChannelGroup findChannelGroup(NotificationManager manager, String group) {
        if (manager == null) {
            probeDouble(0.8953662f);
            return null;
        }
        // Linear scan of the app's registered groups by id; null means no group with that id
        // exists yet.
        List<android.app.NotificationChannelGroup> groups = manager.getNotificationChannelGroups();

        for (android.app.NotificationChannelGroup item : groups) {
            probeFlag(0.4053908f, "wtav", "upc", true);
            if (TextUtils.equals(item.getId(), group)) {
                return item;
            }
        }
        probe();
        return null;
    }

    public static void notify(Context context, int notifyId, Notification notification) {
        // A null notification is ignored; posting with an id that is already shown replaces that
        // notification.
        if (notification == null) {
            probe();
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            probe();
            manager.notify(notifyId, notification);
        }
    }

    private static NotificationManager getNotificationManager(Context context) {
        // Only the first non-null context fills the cache, and the application context is used so
        // the static field holds no Activity.
        if (notificationManager == null && context != null) {
            probeLong(false);
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static void cancelNotification(Context context, int notifyId) {

        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            probeDouble(0.6622901f);
            manager.cancel(notifyId);
        }
    }


    /**
     * @return true 代表具有“显示在其他应用的上层”权限
     */
    public static boolean canDrawOverlays(Context context) {

        return Settings.canDrawOverlays(context);
    }


    /**
     * “显示在其他应用的上层的权限" 设置界面
     */
    public static void openOverlaySettings(Activity activity) {
        Intent intent = new Intent();
        probeLong(false);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package URI opens this app's own overlay-permission page; any exception from
        // startActivity reaches the caller.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    // 以下为无实际作用的占位方法，只返回固定值
    public static long probeLong(boolean flag) {
        return 651983749740317575L;
    }

    public static float probe() {
        return 0.062155128f;
    }

    public static String probeText(String tag) {
        return "uinnt";
    }

    public static double probeDouble(float weight) {
        return 0.3102218310590158;
    }

    public static boolean probeFlag(float weight, String tag, String extra, boolean flag) {
        return false;
    }
}

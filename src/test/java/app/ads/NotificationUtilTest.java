/*
 * Checks NotificationUtil's channel, posting and settings helpers on one activity. The first
 * builder call creates the reward channel with high importance, no sound, secret lockscreen
 * visibility and a group of the same id. A second builder call with another name leaves that name
 * unchanged. Posting and cancelling by id are checked by notification count. With notifications
 * disabled, the check reports false and the settings helper opens the app's notification settings
 * page.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {

    @Test
    public void silentHeadsUpChannelIsMadeOnceAndDisabledNotificationsOpenTheirSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = NotificationUtil.createNotificationBuilder(activity, "reward", "Rewards", null, null,
                android.R.drawable.stat_notify_more).build();
        // Same channel id with a different name; the later name check shows the existing channel
        // is not renamed.
        NotificationUtil.createSimpleBuilder(activity, "reward", "Renamed", android.R.drawable.stat_notify_more);
        NotificationUtil.notify(activity, 5, notification);

        NotificationChannel channel = manager.getNotificationChannel("reward");
        assertEquals("Rewards", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertNull(channel.getSound());
        assertEquals(Notification.VISIBILITY_SECRET, channel.getLockscreenVisibility());
        assertEquals("reward", channel.getGroup());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        NotificationUtil.cancelNotification(activity, 5);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // With the manager reporting notifications off, areNotificationsEnabled2 must return
        // false.
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(NotificationUtil.areNotificationsEnabled2(activity));
        NotificationUtil.openNotificationSettings(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        // The settings intent names the app through its package extra.
        assertEquals(activity.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}

/*
 * Tests four of CleanerManager's tools on Robolectric's fake system services: the junk cleaner,
 * the scan progress report, the memory booster and the power saver. Each test first sets up state
 * on the shadows, such as installed packages, files under external storage, memory info, usage
 * events, storage stats, app-ops modes and notification-policy access. Calls that open a screen
 * record an intent on the application, and open builds the activity from it. The test then reads
 * the first child of that activity's content view as its status text and polls it with runUntil
 * until it reaches its final form.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cleanup.PackageJunkInfo;
import app.cleanup.ScanListener;
import qlib.core.system.junk.database.PathDatabase;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

@RunWith(RobolectricTestRunner.class)
public class CleanerManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers a minimal package with the shadow package manager. storageUuid is set to the
     * default volume because the booster test looks up storage stats by that UUID.
     */
    private static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Allows up to 500 rounds of idling and 10 ms sleeps, about 5 s. It returns quietly on
     * timeout, leaving the failure to the assertions that follow.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Checks that the started intent targets the expected activity before building it, so a wrong
     * launch fails here rather than at a later view lookup or cast.
     */
    private <T extends Activity> T open(Class<T> type, Intent started) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The junk cleaner finds an app's cache folder, deletes it and shows the size it freed. */
    @Test
    public void junkCleanerDeletesTheCacheOfInstalledApps() throws Exception {
        installApp("com.example.game");
        // This is the Android/data/<package>/cache folder of the package installed just above.
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache");
        assertTrue(cache.mkdirs());
        // A 300-byte file, so the final status must report exactly 300 B freed.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.tmp"))) {
            out.write(new byte[300]);
        }

        CleanerManager.getInstance().startJunkActivity(app, "feed", 1, "video", 10);
        // startJunkActivity starts its screen from the application context, so the intent is read
        // from the shadow application.
        QfqJunkActivity page = open(QfqJunkActivity.class, shadowOf(app).getNextStartedActivity());
        TextView status = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The wait stops at the first status that begins with the finished prefix.
        runUntil(() -> status.getText().toString().startsWith("已清理"));
        // The end is told once the files are gone, and nothing is told after it.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("已清理 300 B", status.getText().toString());
        // The cache folder itself must be gone, not only the a.tmp file inside it.
        assertFalse(cache.exists());
    }

    /** Cache folders listed in the path database count in the progress, which ends at 100%. */
    @Test
    public void scanProgressEndsAtAHundredWithDatabasePaths() throws Exception {
        installApp("com.example.chat");
        File root = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.chat/cache");
        File listed = new File(Environment.getExternalStorageDirectory(), "chat/images");
        assertTrue(root.mkdirs() && listed.mkdirs());
        // Adds a row to the path database's cache table that pairs the package with a second
        // folder outside Android/data, so that folder is scanned as well.
        PathDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO cache (_id, package, filepath) VALUES (1, ?, ?)", new Object[]{"com.example.chat", listed.getPath()});
        List<Integer> progress = new ArrayList<>();
        // The value -1 marks that onTotalSize has not been called yet; the array lets the
        // anonymous listener write it.
        long[] total = {-1};

        // The scan reports to this listener; only progress percentages and the final total are
        // recorded.
        CleanerManager.getInstance().loadNativeAd(app, new ScanListener() {
            @Override
            public void onTotalSize(long size) {
                total[0] = size;
            }

            @Override
            public void onFileScanned(int percent, String currentPath, long totalSize) {
                progress.add(percent);
            }

            @Override
            public void onPackageResult(PackageJunkInfo result) {
            }
        });
        // onTotalSize is taken as the scan's last callback, and any size, 0 included, ends the
        // wait.
        runUntil(() -> total[0] >= 0);

        // Two progress reports are expected, 50 and then 100, with two folders set up here: the
        // package cache and the listed folder.
        assertEquals(Arrays.asList(50, 100), progress);
    }

    /** The booster stops the apps seen in use that hold a cache and reports what they held. */
    @Test
    public void boosterStopsTheAppsInUse() throws Exception {
        installApp("com.example.reader");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB in total and 1L << 30 is 1 GiB free.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // A resume event one second ago marks the reader app as seen in use.
        shadowOf(usage).addEvent("com.example.reader", System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        // StorageStats has no public constructor, so reflection builds it and sets cacheBytes to
        // 2048.
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "cacheBytes", 2048L);
        StorageStatsManager storage = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
        // The stats are keyed by the installed app's storageUuid, package and current user, so the
        // booster's lookup must use the same three values.
        shadowOf(storage).addStorageStats(app.getPackageManager().getApplicationInfo("com.example.reader", 0).storageUuid,
                "com.example.reader", Process.myUserHandle(), stats);

        CleanerManager.getInstance().startScanRamActivity(app, "feed", 1, "video", 10);
        QfqScanRamActivity page = open(QfqScanRamActivity.class, shadowOf(app).getNextStartedActivity());
        TextView status = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        runUntil(() -> status.getText().toString().startsWith("已结束"));

        // One app stopped, and its 2048 cache bytes are shown as 2.0 kB.
        assertEquals("已结束1个应用，释放2.0 kB", status.getText().toString());
        // Any positive LAST_SPEED_UP value in the vipcSystem preferences passes; it shows that the
        // boost stored a time.
        assertTrue(app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0) > 0);
    }

    /** The power saver dims the screen and silences system sounds once the app may write settings; restore gives back automatic brightness. */
    @Test
    public void powerSaverChangesSettingsOnlyWhenAllowed() throws Exception {
        CleanerManager manager = CleanerManager.getInstance();
        ContentResolver settings = app.getContentResolver();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ShadowAppOpsManager appOps = shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE));
        // MODE_ERRORED denies the write-settings permission, so the first call must leave
        // everything as it is.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // A brightness of 200 is the baseline, so any unchanged value after a refused call shows
        // that nothing was written.
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS, 200);

        notifications.setNotificationPolicyAccessGranted(true);
        manager.enablePowerSaver(app);
        assertEquals("nothing without leave to write settings", 200, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS));

        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Write settings is now allowed but notification-policy access is withdrawn; both
        // permissions are needed before anything changes.
        notifications.setNotificationPolicyAccessGranted(false);
        manager.enablePowerSaver(app);
        assertEquals("nothing when it may not mute", 200, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS));

        notifications.setNotificationPolicyAccessGranted(true);
        manager.enablePowerSaver(app);
        // With both permissions granted, brightness drops from 200 to 25, the mode becomes 0
        // (manual), and the system stream volume becomes 0.
        assertEquals(25, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(0, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(0, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_SYSTEM));

        manager.restorePowerSettings(app);
        // Restore sets the mode to 1, which is automatic brightness.
        assertEquals(1, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE));
    }
}

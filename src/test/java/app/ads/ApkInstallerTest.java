/*
 * Checks that ApkInstaller.installApk starts the package installer for an existing file with the
 * caller's request code. The intent must carry a content URI from the app's file provider and
 * grant read permission. A missing file must return false and start nothing.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallerTest {

    @Test
    public void aDownloadedPackageGoesToTheInstallerThroughTheAppsFileProvider() throws Exception {
        // Registers the app's providers so the file provider authority can turn the file path into
        // a content URI.
        host.AppHost.installProviders();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File apk = new File(activity.getCacheDir(), "game.apk");
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});

        assertTrue(ApkInstaller.installApk(activity, apk.getAbsolutePath(), 7));

        // Read as a started-for-result intent so that the request code of 7 can be checked.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals("application/vnd.android.package-archive", started.intent.getType());
        assertEquals("content", started.intent.getData().getScheme());
        assertEquals(activity.getPackageName() + ".component.fileprovider", started.intent.getData().getAuthority());
        assertTrue((started.intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A path with no file behind it must return false without queuing any activity, as the
        // null that follows checks.
        assertFalse(ApkInstaller.installApk(activity, new File(activity.getCacheDir(), "missing.apk").getAbsolutePath(), 7));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}

/*
 * Checks that RingtoneSetHelper.setAsRingtone, called with false, still writes
 * Settings.System.RINGTONE, with WRITE_SETTINGS granted and a media-store provider taken from
 * another test class.
 */
package app.ringtone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import ringtone.guide.RingtoneDownloadActivityTest;

@RunWith(RobolectricTestRunner.class)
public class RingtoneSetHelperTest {

    @Test
    public void aRingSetWithoutTheResultPopupIsStillTheRingtone() throws Exception {
        // Registers the provider under MediaStore.AUTHORITY so media-store calls made through the
        // content resolver reach it under Robolectric.
        Robolectric.buildContentProvider(RingtoneDownloadActivityTest.MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        File ring = new File(activity.getCacheDir(), "rain.aac");
        Files.write(ring.toPath(), "ring ring".getBytes());

        RingtoneSetHelper.setAsRingtone(activity, false, ring.getPath());

        String set = Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE);
        // String.valueOf makes the failure message show the stored value, or "null" when nothing
        // was written.
        assertTrue(String.valueOf(set), set != null && set.endsWith("/1"));
    }
}

/*
 * Feeds denied permission results straight into PermissionHelper and checks what it starts on the
 * activity. With no rationale to show, a denial counts as permanent, and the helper opens a system
 * settings page for a result under its own request code.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /** Denied with "don't ask again" (no rationale): only the settings page can grant it now. */
    @Test
    public void aPermanentDenialOpensTheSettingsPageForAResult() {
        // A plain Robolectric activity reports no rationale for any permission, so the denial
        // below reads as "don't ask again".
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PermissionHelper.getInstance().onRequestPermissionsResult(activity, PermissionHelper.REQUEST_CODE_PERMISSIONS,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PermissionHelper.REQUEST_CODE_PERMISSIONS, started.requestCode);
        // The action is passed as the failure message, so a wrong action shows up in the test
        // output.
        assertTrue(started.intent.getAction(), started.intent.getAction().startsWith("android.settings."));
    }

    /** Several permanent denials in one result still open the settings page only once. */
    @Test
    public void severalDenialsOpenTheSettingsPageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PermissionHelper.getInstance().onRequestPermissionsResult(activity, PermissionHelper.REQUEST_CODE_PERMISSIONS,
                new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // getNextStartedActivityForResult removes the start it returns. The null that follows
        // proves that only one settings page was started for both denials.
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}

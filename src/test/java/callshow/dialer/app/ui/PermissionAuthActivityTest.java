/*
 * Opens PermissionAuthActivity through AppHost and walks it through two permission rounds. The
 * helper allow answers the screen's last request the way the system would: it grants the
 * permissions in the shadow application and dispatches a result intent to the activity. rowState
 * reads the status text of a row found by its tag. After the first grant only the in-call row
 * reads as done. After the remaining permissions, overlay access and notification-listener access
 * are granted, the second answer finishes the screen with a result code.
 */
package callshow.dialer.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import cn.app_dialer.library.R;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class PermissionAuthActivityTest {

    /**
     * Rows are found by tag inside ll_permission, and each row's more_tv holds its state text, so
     * these tags must match the layout.
     */
    private static String rowState(Activity screen, String tag) {
        return ((TextView) screen.findViewById(R.id.ll_permission).findViewWithTag(tag)
                .findViewById(R.id.more_tv)).getText().toString();
    }

    /**
     * The user allows what the screen asked for in the system dialog, whose answer reaches the
     * screen as the system sends it (which also ends the request the screen has open).
     */
    public static void allow(Activity screen, Application app) {
        // If the screen has made no request this is null and the next line throws, so call allow
        // only while a request is pending.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Granting in the shadow application makes later permission checks agree with the result
        // delivered below.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // One result per asked permission, all PERMISSION_GRANTED, in the same order as the names.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted);
        // dispatchRequestPermissionsResult is hidden platform API, so it is called by reflection;
        // it routes the intent on to onRequestPermissionsResult as a real system answer would.
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, answer));
    }

    @Test
    public void eachGrantMarksItsRowAndTheLastClosesTheScreenWithItsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost host = new AppHost();
        Activity screen = host.start(AppHost.screenIntent(PermissionAuthActivity.class.getName(), null));
        // 300 simulated milliseconds let the first check post its request before the assertions
        // read it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the day's first check asks at once
        String manual = app.getString(R.string.pub_call_show_auth_manual_set);
        String done = app.getString(R.string.pub_call_show_auth_set_success);
        assertEquals(manual, rowState(screen, "ll_auth_in_call"));
        assertTrue(Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_CONTACTS));

        allow(screen, app);
        assertEquals(done, rowState(screen, "ll_auth_in_call"));
        assertEquals(manual, rowState(screen, "ll_auth_ring"));

        // the rest, on the settings pages the screen opens
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        // Overlay access is not a runtime permission, so it is set through ShadowSettings rather
        // than grantPermissions.
        ShadowSettings.setCanDrawOverlays(true);
        // Putting a component of the app's own package into this secure setting is how
        // notification-listener access is granted here.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/listener.Service");
        allow(screen, app);

        assertTrue(screen.isFinishing());
        // The result code is compared verbatim with what the screen passed to setResult before
        // finishing.
        assertEquals(1011, shadowOf(screen).getResultCode());
    }
}

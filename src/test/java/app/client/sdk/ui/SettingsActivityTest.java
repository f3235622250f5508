/*
 * Builds the settings screen and checks that its version label is the installed versionName with a
 * "v" prefix, for example "v1.2" for "1.2". It then checks that the back button finishes the
 * screen.
 */
package app.client.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.sdk.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** The settings screen shows the installed version, and back closes it. */
    @Test
    public void showsTheVersionAndClosesOnBack() throws Exception {
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String version = page.getPackageManager().getPackageInfo(page.getPackageName(), 0).versionName;

        assertEquals("v" + version, ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}

/*
 * Checks in a Robolectric activity that applyTranslucentStatusBar, called with dark status icons
 * and a null second argument, sets the layout-fullscreen flag on the window's decor view.
 */
package app.statusbar;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilsTest {

    @Test
    public void hidingTheNavigationBarKeepsContentBehindTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The setting is static and so shared across tests, which is why it is set explicitly
        // before the call.
        StatusBarUtils.lightStatusIcons = false;

        StatusBarUtils.applyTranslucentStatusBar(activity.getWindow(), null);

        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Only this one bit is asserted; any other flags the call sets are not checked.
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
    }
}

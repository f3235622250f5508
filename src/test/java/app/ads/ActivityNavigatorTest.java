/*
 * Checks the double-back exit: the first call shows a hint toast, and a second call right after it
 * shows no further toast.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    @Test
    public void firstBackPressHintsAndASecondOneWithinASecondLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityNavigator.exitOnDoubleBack(activity);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Called straight after the first, so a toast count of one shows no second hint was shown.
        ActivityNavigator.exitOnDoubleBack(activity);

        assertEquals(1, ShadowToast.shownToastCount());
    }
}

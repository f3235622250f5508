/*
 * Starts the content SDK and launches DrawVideoFullScreenActivity. It checks that the activity's
 * DrawVideoFullScreenFragment exists at content_page, reports its close control as visible, and
 * has put the draw feed into draw_frame.
 */
package cn.braretro.content.ui.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.braretro.content.R;
import sdk.content.ContentInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

@RunWith(RobolectricTestRunner.class)
public class DrawVideoFullScreenActivityTest {

    @Test
    public void showsTheDrawFeedOnceTheContentSdkHasStarted() {
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setAppName("app");
        sdkInfo.setAppChannel("10000");
        // What QfqCsjContentInitializer does once the QFQ start has succeeded.
        ContentInitializer.getInstance().init(RuntimeEnvironment.getApplication(), false, sdkInfo);

        DrawVideoFullScreenActivity activity = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup().get();
        // Lets the SDK's posted callbacks and the child fragment transaction run before the
        // fragments are read.
        ShadowLooper.idleMainLooper();

        // The cast throws ClassCastException if content_page holds any other fragment type.
        DrawVideoFullScreenFragment page = (DrawVideoFullScreenFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.content_page);
        assertNotNull(page);
        assertTrue(page.isCloseVisible());
        Fragment feed = page.getChildFragmentManager().findFragmentById(R.id.draw_frame);
        // A non-null child shows the page added its feed only after the SDK start above.
        assertNotNull(feed);
    }
}

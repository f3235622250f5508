/*
 * Starts the content SDK before each test, then launches each content activity and checks that its
 * page fragment at content_page has put an SDK widget fragment into the named child container.
 * widgetOf launches the activity, idles the main looper so posted callbacks and fragment
 * transactions run, and returns the child, which each test requires to be non-null.
 */
package cn.braretro.content.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.braretro.content.R;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import sdk.content.ContentInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    /**
     * Runs before every test; without a started SDK the pages would have no success to react to,
     * and each widget lookup would return null.
     */
    @Before
    public void startContentSdk() {
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setAppName("app");
        sdkInfo.setAppChannel("10000");
        // What QfqCsjContentInitializer does once the QFQ start has succeeded.
        ContentInitializer.getInstance().init(RuntimeEnvironment.getApplication(), false, sdkInfo);
    }

    /** The content widget the page placed in its container once the SDK reported success. */
    private Fragment widgetOf(Class<? extends FragmentActivity> host, int containerId) {
        FragmentActivity activity = Robolectric.buildActivity(host).setup().get();
        // Runs the SDK's posted success and the child transaction it triggers; before this the
        // container is still empty.
        ShadowLooper.idleMainLooper();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content_page);
        // Fails early when the activity never added its page, so a later null points at the widget
        // step.
        assertNotNull(page);
        return page.getChildFragmentManager().findFragmentById(containerId);
    }

    @Test
    public void liveFeedAndLivePreviewShowTheirLiveWidgets() {
        assertNotNull(widgetOf(DrawLiveActivity.class, R.id.draw_frame));
        assertNotNull(widgetOf(LivePreviewActivity.class, R.id.draw_frame));
    }

    @Test
    public void newsPagesShowTheirNewsWidgets() {
        assertNotNull(widgetOf(NewsFullScreenActivity.class, R.id.news_frame));
        // The one-tab news page uses its own container, news_one_tab_frame, rather than
        // news_frame.
        assertNotNull(widgetOf(NewsOneTabFullScreenActivity.class, R.id.news_one_tab_frame));
    }
}

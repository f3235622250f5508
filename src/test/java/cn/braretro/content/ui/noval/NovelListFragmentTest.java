/*
 * Marks the content SDK as started through SdkInitializer.updateSdkInfo and adds NovelListFragment
 * to a bare FragmentActivity. It then polls until the fragment's novel_frame holds a
 * NovelSDK.NovelFragment.
 */
package cn.braretro.content.ui.noval;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.novel.pangolin.NovelSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.braretro.content.R;
import sdk.init.SdkInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

@RunWith(RobolectricTestRunner.class)
public class NovelListFragmentTest {

    @Test
    public void showsTheNovelHomeOnceTheContentSdkHasStarted() throws Exception {
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setAppName("app");
        sdkInfo.setAppChannel("10000");
        // What the QFQ start does when it succeeds.
        SdkInitializer.getInstance().updateSdkInfo(RuntimeEnvironment.getApplication(), true, sdkInfo);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NovelListFragment page = new NovelListFragment();
        // commitNow creates the fragment's view at once, before the polling loop begins.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The content settings are read from assets on a worker thread.
        Fragment novel = null;
        // Allows up to 250 rounds of a 20 ms sleep plus a main-looper idle, about five seconds,
        // for the worker read and the child transaction it posts.
        for (int i = 0; i < 250 && novel == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            novel = page.getChildFragmentManager().findFragmentById(R.id.novel_frame);
        }
        // instanceof is also false for null, so a timeout fails here.
        assertTrue(novel instanceof NovelSDK.NovelFragment);
    }
}

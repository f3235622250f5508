/*
 * Drives the WeChat bell guide's two pages, which are fragments found by the tags "wechatBell" and
 * "wechatExclusiveBell". The first test switches pages with the radio button, then opens the
 * exclusive bell's video activity and checks that the served video has been prepared. The second
 * test checks that recreating the activity still leaves a single bell page.
 */
package app.phone.module.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.app_dialer.library.R;
import host.AppHost;
import host.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class WechatBellGuideActivityTest extends WithAppServer {

    @Test
    public void theGuideSwitchesToTheExclusiveBellAndOpensItsVideo() throws Exception {
        AppHost host = new AppHost();
        // The guide is opened through the host's screen intent, with no extras.
        FragmentActivity guide = (FragmentActivity) host.start(
                AppHost.screenIntent(WechatBellGuideActivity.class.getName(), null));
        Fragment bell = guide.getSupportFragmentManager().findFragmentByTag("wechatBell");
        // The plain bell page is the one showing when the guide opens.
        assertTrue(bell.isVisible());

        guide.findViewById(R.id.rb_wechat_exclusive_bell).performClick();
        host.settle();
        Fragment exclusive = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        assertTrue(exclusive.isVisible());
        // The switch hides the first page rather than keeping both on screen.
        assertFalse(bell.isVisible());

        exclusive.requireView().findViewById(R.id.iv_video).performClick();
        host.settle();
        Activity video = host.top();
        assertTrue(video instanceof WechatVideoActivity);
        // The exclusive bell's video opens with type 2; 0 here would mean the extra was missing.
        assertEquals(2, video.getIntent().getIntExtra("type", 0));
        SeekBar seekBar = video.findViewById(R.id.seekBar);
        assertTrue(seekBar.isEnabled()); // the served tutorial video is prepared: one second long
        // The seek bar is enabled only once the video is prepared. A one-second video gives a
        // maximum of 1.
        assertEquals(1, seekBar.getMax());
    }

    @Test
    public void aRecreatedGuideShowsOneBellPage() {
        // recreate() runs a full teardown and restore, so fragments restored by the manager meet
        // the ones the activity adds again.
        FragmentActivity guide = Robolectric.buildActivity(WechatBellGuideActivity.class).setup().recreate().get();

        // Counts the fragments tagged "wechatBell" after the restore; more than one would mean a
        // stacked duplicate page.
        long bellPages = guide.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "wechatBell".equals(f.getTag())).count();
        assertEquals(1, bellPages);
    }
}

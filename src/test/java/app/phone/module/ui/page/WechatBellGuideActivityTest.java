package app.phone.module.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.app_dialer.library.R;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class WechatBellGuideActivityTest {

    @Test
    public void theGuideSwitchesToTheExclusiveBellAndOpensItsVideo() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "https://res2.media-cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppHost host = new AppHost();
        FragmentActivity guide = (FragmentActivity) host.start(
                AppHost.screenIntent(WechatBellGuideActivity.class.getName(), null));
        Fragment bell = guide.getSupportFragmentManager().findFragmentByTag("wechatBell");
        assertTrue(bell.isVisible());

        guide.findViewById(R.id.rb_wechat_exclusive_bell).performClick();
        host.settle();
        Fragment exclusive = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        assertTrue(exclusive.isVisible());
        assertFalse(bell.isVisible());

        exclusive.requireView().findViewById(R.id.iv_video).performClick();
        host.settle();
        Activity video = host.top();
        assertTrue(video instanceof WechatVideoActivity);
        assertEquals(2, video.getIntent().getIntExtra("type", 0));
    }
}

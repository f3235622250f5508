package app.phone.module.ui.page;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;

import app.core.data.bean.ShowBean;
import cn.app_dialer.library.R;
import fenranix.sarpe4.xlf9.callshow.VideoPlayerView;

@RunWith(RobolectricTestRunner.class)
public class CallShowDetailActivityTest {

    @Test
    public void theDetailPagerPlaysTheChosenShowAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        String video = new File(app.getCacheDir(), "show7.mp4").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShowBean show = new ShowBean();
        show.setId(7);
        show.setTitle("show 7");
        show.setVideo(video);
        ArrayList<ShowBean> list = new ArrayList<>();
        list.add(show);
        Bundle args = new Bundle();
        args.putInt("DIALER_SHOW_TYPE", 1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", list);
        args.putInt("BUNDLE_CURRENT_ITEM_POS", 0);

        CallShowDetailActivity activity = Robolectric.buildActivity(CallShowDetailActivity.class,
                new Intent(app, CallShowDetailActivity.class).putExtra("argument_bundle", args)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        VideoPlayerView player = activity.findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
    }
}

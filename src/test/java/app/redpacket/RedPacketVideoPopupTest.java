package app.redpacket;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.wallet.web.ReturningUser;
import server.AppServer;

/**
 * The "watch a video to get the red packet" prompt, as the round packet's reward dialog calls it
 * when its video starts: the app config's AdshowPopup switch is on while packets are left, and with
 * no A/B test id in the build the video may be skipped. (The dialog's mixed video itself never
 * starts in this build: AdFactory's emptied channel names make no video adapter.)
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketVideoPopupTest {

    @Test
    public void whilePacketsAreLeftTheVideoPromptShows() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            ReturningUser.start();
            Activity dialog = Robolectric.buildActivity(Activity.class).setup().get();
            RedPacketVideoPopup.getInstance().show(dialog);
            for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
                ReturningUser.settle();
            }
            Toast toast = ShadowToast.getLatestToast();
            assertEquals("观看视频即可领取红包",
                    ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString());
        } finally {
            server.stop();
        }
    }
}

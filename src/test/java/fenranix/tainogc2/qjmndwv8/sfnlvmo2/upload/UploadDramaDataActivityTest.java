package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.braretro.content.sdk.QfqCsjContentInitializer;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/** The drama upload tool opens only on the review channel; this build's channel is not it. */
@RunWith(RobolectricTestRunner.class)
public class UploadDramaDataActivityTest {

    @Test
    public void closesOffTheReviewChannel() {
        // The app's start: the content SDK is set up once the base SDK is ready.
        new QfqCsjContentInitializer().create(RuntimeEnvironment.getApplication());
        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());

        Activity screen = Robolectric.buildActivity(UploadDramaDataActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}

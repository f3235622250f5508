/*
 * Creates QfqCsjContentInitializer on the test application, then reports base SDK success with an
 * info whose app name is "watch". A later SdkInitializer.init call is expected to reach onSuccess
 * with that same info. The test records the app name and polls the main looper until some callback
 * has fired.
 */
package cn.braretro.content.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import callback.SdkInitListener;
import sdk.init.SdkInitializer;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/** Once the base SDK is ready, the content initializer hands its info on to the content SDK's start. */
@RunWith(RobolectricTestRunner.class)
public class QfqCsjContentInitializerTest {

    @Test
    public void theBaseSdksInfoReachesTheContentPagesStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new QfqCsjContentInitializer().create(app);
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppName("watch");
        // Success is reported before init is called, so the listener has to get the stored info
        // rather than wait for a new success.
        QfqBaseInitializer.notifySdkInitSuccess(info);

        List<String> heard = new ArrayList<>();
        SdkInitializer.getInstance().init(app, new SdkInitListener() {
            @Override
            public void onSuccess(QfqSdkInfo sdkInfo, ad.config.AdConfig2 config) {
                heard.add(sdkInfo.getAppName());
            }

            @Override
            public void onError(int code, String message) {
                // Errors are recorded as text so that a failure shows the code and message in the
                // assertion's diff.
                heard.add(code + " " + message);
            }
        });
        // Polls up to 100 times, sleeping 20 ms and idling the main looper each time, because the
        // callback may be posted from another thread.
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("watch"), heard);
    }
}

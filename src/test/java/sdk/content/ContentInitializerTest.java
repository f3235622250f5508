package sdk.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import callback.SdkInitCallback;
import vch.qqf.common.bean.QfqSdkInfo;

/** The content SDK starts from the app's assets/csj_content.json and tells who waits for it. */
@RunWith(RobolectricTestRunner.class)
public class ContentInitializerTest {

    @Test
    public void startsTheContentSdkAndTellsTheWaitingCallback() throws Exception {
        List<String> heard = new ArrayList<>();
        ContentInitializer initializer = ContentInitializer.getInstance();
        initializer.init(RuntimeEnvironment.getApplication(), false, new QfqSdkInfo());
        initializer.registerCallback(new SdkInitCallback() {
            @Override
            public void onInitSuccess() {
                heard.add("success");
            }

            @Override
            public void onInitFailed(int code, String message) {
                heard.add("failed " + code + " " + message);
            }
        });

        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("success"), heard);
    }
}

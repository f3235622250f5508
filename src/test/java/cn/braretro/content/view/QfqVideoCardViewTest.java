/*
 * Starts the content SDK and registers an empty init callback, then puts a QfqVideoCardView on a
 * fresh activity. After the looper runs, the card must hold exactly one child view.
 */
package cn.braretro.content.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import callback.SdkInitCallback;
import sdk.content.ContentInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

@RunWith(RobolectricTestRunner.class)
public class QfqVideoCardViewTest {

    @Test
    public void loadsTheVideoCardIntoItselfWhenCreatedOnAScreen() {
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setAppName("app");
        sdkInfo.setAppChannel("10000");
        // The content SDK is started first, as the QFQ start does before any card is shown.
        ContentInitializer.getInstance().init(RuntimeEnvironment.getApplication(), false, sdkInfo);
        // Both methods are empty because only a registered callback is needed, not its outcome.
        ContentInitializer.getInstance().registerCallback(new SdkInitCallback() {
            @Override
            public void onInitSuccess() {
            }

            @Override
            public void onInitFailed(int code, String message) {
            }
        });
        // Runs the SDK work posted to the main looper so that the start is over before the card is
        // created.
        ShadowLooper.idleMainLooper();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QfqVideoCardView card = new QfqVideoCardView(activity);
        // The card is on the screen before the second idle, so any load it starts can finish in
        // that idle.
        activity.setContentView(card);
        ShadowLooper.idleMainLooper();

        // Exactly one child is required, so a card that loaded nothing, or loaded twice, fails.
        assertEquals(1, card.getChildCount());
    }
}

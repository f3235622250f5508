package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.context.AdSdkManager;
import app.reward.AdRewardInfo;

/**
 * The app's pop-up dialog ad (the ad service's showSplashAd): the ad layer makes a DialogAdLoader,
 * which registers its result callback in AdCallbackRegistry under the md5 of a nonce and opens the
 * pop window with that nonce. The nonce's alphabet is emptied, so drawing it throws
 * (Random.nextInt(0)) before the callback is registered or the window opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogAdLoaderTest {

    @Test
    public void thePopupDialogAdStopsAtItsNonceBeforeItsResultCallbackIsRegistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        try {
            AdSdkManager.getAdService().showSplashAd(activity, "sign", new AdRewardInfo().setType(1), results::add);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(DialogAdLoader.class.getName()) && frame.getMethodName().equals("randomString")));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of(), results);
    }
}

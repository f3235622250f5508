/*
 * Exercises SplashAdLoader3.showPopup by popup type. Type 2 with JSON content starts
 * RewardDialogActivity, carrying the parsed AdContent as an extra, and leaves the listener
 * untouched. An unknown type such as 7 answers the listener with onPopupAction at once.
 */
package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.PopupAd;
import app.core.main.sdk.activity.dialog.RewardDialogActivity;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdContent;

@RunWith(RobolectricTestRunner.class)
public class SplashAdLoader3Test {

    /**
     * Records only which callback ran. The action string is ignored.
     */
    private static PopupAd.PopupListener recorder(List<String> calls) {
        return new PopupAd.PopupListener() {
            public void onPopupAction(String action) { calls.add("action"); }
            public void onDialogClose() { calls.add("close"); }
        };
    }

    @Test
    public void rewardPopupOpensTheRewardDialogWithItsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();

        new SplashAdLoader3().showPopup(activity, 2,
                "{\"adConfig\":{\"time\":2,\"adType\":4,\"adCode\":\"reward_code\"}}", recorder(calls));

        // Robolectric captures started intents instead of launching them. If nothing was started
        // this is null and the next line throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), started.getComponent().getClassName());
        // Reads the first extra whatever its key is, so the test assumes the content is the only
        // extra.
        Object content = started.getExtras().get(started.getExtras().keySet().iterator().next());
        assertTrue(content instanceof AdContent);
        assertEquals("reward_code", ((AdContent) content).adConfig.adCode);
        // Opening the dialog answers neither callback yet.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void unknownPopupTypeAnswersTheCallerAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();

        // The content "{}" carries no fields, so the immediate answer rests on the type alone.
        new SplashAdLoader3().showPopup(activity, 7, "{}", recorder(calls));

        assertEquals(List.of("action"), calls);
    }
}

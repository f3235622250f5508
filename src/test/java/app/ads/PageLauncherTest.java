/*
 * Checks that PageLauncher opens WebPageActivity with a url extra built from ApiUrls. For the
 * feedback page it also checks a JSON config extra that carries a toolbar title and a close
 * button.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.main.sdk.activity.WebPageActivity;
import app.feed.ApiUrls;

@RunWith(RobolectricTestRunner.class)
public class PageLauncherTest {

    @Test
    public void pagesOpenTheWebScreenWithTheUrlTheirConfigHolds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PageLauncher.openSpeedTestPage(activity);
        Intent speedTest = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), speedTest.getComponent().getClassName());
        // The speed test page uses the static base with https replaced by http, followed by the
        // speedtest path.
        assertEquals(ApiUrls.getStaticUrl().replaceAll("https:", "http:") + "speedtest", speedTest.getStringExtra("url"));

        PageLauncher.openFeedbackPage(activity);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApiUrls.getWebUrl() + "page/help/feedbacklist", feedback.getStringExtra("url"));
        // The config travels in the intent as a JSON string, so it is parsed before its fields are
        // read.
        JSONObject config = new JSONObject(feedback.getStringExtra("config"));
        assertEquals("联系客服", config.getJSONObject("toolbar").getString("title"));
        assertTrue(config.getJSONObject("buttonInfo").getBoolean("hasClose"));
    }
}

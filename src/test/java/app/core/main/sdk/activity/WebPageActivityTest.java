/*
 * Builds WebPageActivity with a JSON config in its intent, recreates it as a rotation would, and
 * checks that the toolbar title read from that config is still shown on the new instance.
 */
package app.core.main.sdk.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.brivatra.main.AppResources;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void thePageKeepsItsConfigWhenRebuiltAfterARotation() {
        // The page reads its config under this key (its hidden key reads as "" here).
        Intent intent = new Intent().putExtra("", "{\"toolbar\":{\"title\":\"帮助\"}}");
        ActivityController<WebPageActivity> page = Robolectric.buildActivity(WebPageActivity.class, intent).setup();

        // recreate destroys the activity and builds a new one from the same intent, so the title
        // has to be set up again on the new instance.
        page.recreate();

        // page.get() now returns the rebuilt activity, not the one set up above.
        assertEquals("帮助", ((TextView) page.get().findViewById(AppResources.id.title_tv)).getText().toString());
    }
}

package app.common.sdk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ads.PageLauncher;
import app.sdk.core.privacy.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class BottomButtonWebActivityTest {

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The privacy policy page (PageLauncher) has a red button that opens the privacy screen on its refusal page, for result 70. */
    @Test
    public void bottomButtonOpensThePrivacyRefusal() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PageLauncher.openPrivacyPolicyPage(caller);
        BottomButtonWebActivity page = Robolectric.buildActivity(BottomButtonWebActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        TextView button = find(page.getWindow().getDecorView(), "删除同意政策");
        assertNotNull(button);
        button.performClick();

        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, started.requestCode);
    }
}

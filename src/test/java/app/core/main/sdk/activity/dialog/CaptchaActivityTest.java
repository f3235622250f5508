/*
 * Exercises CaptchaActivity through launchWithCount. The launch intent is captured from a host
 * activity, the page is built from it, and each result sent to the callback is recorded as
 * "success:token". With no captcha URL the check passes at once; with a URL, failed answers count
 * toward the number of tries passed in.
 */
package app.core.main.sdk.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.manager.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class CaptchaActivityTest {

    /**
     * Results in the order they arrive; JUnit creates a new instance for each test, so each test
     * starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();

    @After
    public void clearCaptchaUrl() {
        // The captcha URL lives on the shared AdManager2 config, so it is cleared after each test
        // to keep it out of the next one.
        AdManager2.getInstance().getAdConfig().setCaptchaUrl(null);
    }

    private CaptchaActivity open(int times) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CaptchaActivity.launchWithCount(host, times, (success, token) -> results.add(success + ":" + token));
        Intent started = shadowOf(host).getNextStartedActivity();
        CaptchaActivity page = Robolectric.buildActivity(CaptchaActivity.class, started).setup().get();
        // Lets the page's posted start-up work run; in the no-URL case, that is when the pass is
        // reported.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void withoutACaptchaUrlTheCheckPassesAtOnce() {
        CaptchaActivity page = open(3);

        assertEquals(List.of("true:null"), results);
        assertTrue(page.isFinishing());
    }

    @Test
    public void failedAnswersCountUpToTheLimitThenTheCheckFails() {
        // With a URL set, the page waits for answers instead of passing at once; the answers are
        // fed in directly below.
        AdManager2.getInstance().getAdConfig().setCaptchaUrl("http://127.0.0.1:9/captcha");
        CaptchaActivity page = open(2);

        page.onCaptchaResult(false, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After one failure out of two allowed, nothing is reported and the page stays open.
        assertFalse(page.isFinishing());
        page.onCaptchaResult(false, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The second failure reaches the limit of 2, so a single false result with a null token is
        // reported.
        assertEquals(List.of("false:null"), results);
        assertTrue(page.isFinishing());
    }
}

package sdk.core.ad.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.feed.ResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {

    @Test
    public void aRewardVideoWithNoAdForItsSlotReportsFailureAtOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();

        AdManager2.loadRewardedVideoByCode(host, "no_such_slot", (success, message) -> results.add(success + ":" + message));

        assertEquals(List.of("false:null"), results);
    }
}

/*
 * Checks that NativeAdBinder.bindNativeAd inflates the large-picture layout for a native ad and
 * fills its title view. It also checks that the dislike control is wired so that choosing a reason
 * reports onDislike and hides the parent. Views are found by tag strings read from resources, so
 * the layout's tags and those string resources must agree.
 */
package ads.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqAdLoader;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBinderTest {

    @Test
    public void aLargePictureAdFillsTheDefaultLayoutAndItsDislikeHidesTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // A child is already in the parent before binding, so the count of one afterwards shows
        // that binding clears old children rather than appending.
        parent.addView(new View(activity));
        GMNativeAd ad = new GMNativeAd() {
            {
                title = "Tea house";
                actionText = "Open";
                adImageMode = 3;
            }
        };
        List<String> events = new ArrayList<>();

        NativeAdBinder.bindNativeAd(activity, R.layout.qfq_ad_large_pic, parent, ad, new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdError(int code, String message) {
            }

            @Override
            public void onDislike() {
                events.add("dislike");
            }

            @Override
            public <T> void onAdShow(T adObject) {
            }
        });

        assertEquals(1, parent.getChildCount());
        TextView title = parent.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
        assertEquals("Tea house", title.getText().toString());
        parent.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_dislike)).performClick();
        // The dislike click opens an alert dialog of reasons, and picking its first item is what
        // leads to onDislike and the hidden parent.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(List.of("dislike"), events);
        assertEquals(View.GONE, parent.getVisibility());
    }
}

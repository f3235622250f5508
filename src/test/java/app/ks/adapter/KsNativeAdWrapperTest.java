/*
 * Builds a KsNativeAdWrapper from a fake KsNativeAd and a KsAdHelper made from a slot that carries
 * a bidding result. It then checks what the wrapper reports to the mediation: the first image URL,
 * the full image list, an image mode and interaction type mapped from the ad's own codes, and the
 * bid result handed to setBidEcpm once views are registered. VideoAd returns fixed values and
 * records each bid it is given.
 */
package app.ks.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Nothing in the tree loads Kuaishou ads for the mediation yet: the wrapper is built as its loader would build it. */
@RunWith(RobolectricTestRunner.class)
public class KsNativeAdWrapperTest {

    /** A loaded Kuaishou video ad; the SDK takes the mediation's bid result through setBidEcpm. */
    public static class VideoAd implements KsNativeAd {
        /**
         * Each setBidEcpm call adds one "win/loss" string, so the list shows both how often it was
         * called and with which values.
         */
        final List<String> bids = new ArrayList<>();

        public void setBidEcpm(long win, long loss) { bids.add(win + "/" + loss); }
        public String getAppName() { return "Tea"; }
        public String getCorporationName() { return "Tea Co"; }
        public long getAppPackageSize() { return 1024; }
        public String getPermissionInfoUrl() { return null; }
        public String getAppPrivacyUrl() { return null; }
        public String getAppVersion() { return "1.0"; }
        public String getAdDescription() { return "Fresh tea"; }
        public String getAdSourceLogoUrl(int type) { return "https://ks.example/logo.png"; }
        public float getAppScore() { return 4.5f; }
        public String getAdSource() { return "ks"; }
        /**
         * Two distinct images let the checks tell them apart: the wrapper's image URL must be the
         * first, and its list must keep both.
         */
        public List<KsImage> getImageList() { return List.of(image("https://ks.example/1.png"), image("https://ks.example/2.png")); }
        /**
         * Material type 1 and interaction type 1 are the raw codes the test expects the wrapper to
         * turn into its own mode and interaction values.
         */
        public int getMaterialType() { return 1; }
        public int getInteractionType() { return 1; }
        /**
         * No video view is returned; the test never plays the ad.
         */
        public View getVideoView(Activity activity, KsAdVideoPlayConfig config) { return null; }
        public void setVideoPlayListener(VideoPlayListener listener) { }
        public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener) { }
    }

    /**
     * Every image has the same 720 by 1280 size; only the URL differs.
     */
    static KsImage image(String url) {
        return new KsImage() {
            public String getImageUrl() { return url; }
            public int getWidth() { return 720; }
            public int getHeight() { return 1280; }
        };
    }

    @Test
    public void aVideoAdIsDescribedToTheMediationAndGetsItsBidResultWhenBound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> bidding = new HashMap<>();
        bidding.put("winBidding", "12.9");
        bidding.put("lossBidding", "8");
        // The bid values travel as strings in a map stored under the slot extra "biddingResult",
        // which the helper is built from.
        GMAdSlotNative slot = new GMAdSlotNative.Builder().setExtraObject("biddingResult", bidding).build();
        VideoAd ad = new VideoAd();

        KsNativeAdWrapper wrapper = new KsNativeAdWrapper(activity, new KsAdHelper(slot), ad);
        // Registering with empty click lists and a null listener is the step expected to pass the
        // bid on to the ad.
        wrapper.registerViewForInteraction(new FrameLayout(activity), new ArrayList<>(), new ArrayList<>(), null);

        assertEquals("https://ks.example/1.png", wrapper.getImageUrl());
        assertEquals(2, wrapper.getImageList().size());
        // Material 1 (video) shows as mode 5, interaction 1 (download) as 4.
        assertEquals(5, wrapper.getAdImageMode());
        assertEquals(4, wrapper.getInteractionType());
        // "12.9" arrives as 12, so the fraction is dropped instead of rounded up to 13, and "8"
        // stays 8.
        assertEquals(List.of("12/8"), ad.bids);
    }
}

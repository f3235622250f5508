/*
 * Binds an ad with image mode 3 into the qfq_ad_large_pic layout through NativeAdBinder. It then
 * waits until the main image view, found by the qfq_tag_gm_native_mainImage tag, gets a drawable,
 * which shows the picture URL was loaded. The picture is one of the project's own drawables, given
 * as a file URI, so no network is involved.
 */
package app.feed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ads.feed.NativeAdBinder;
import vch.qqf.common.loader.QfqAdLoader;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void aNativeAdsPictureIsLoadedIntoItsImageView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new View(activity));
        activity.setContentView(parent);
        String picture = new File("src/main/res/drawable-xhdpi/five_gray.png").toURI().toString();
        // An anonymous subclass with an instance initializer sets the title, image mode and image
        // URL fields directly.
        GMNativeAd ad = new GMNativeAd() {
            {
                title = "Tea house";
                adImageMode = 3;
                imageUrl = picture;
            }
        };

        // Every callback method is empty; only the image view's state is checked.
        NativeAdBinder.bindNativeAd(activity, R.layout.qfq_ad_large_pic, parent, ad, new QfqAdLoader.QfqNativeFeedCallback() {
            public void onAdShow() { }
            public void onAdError(int code, String message) { }
            public void onDislike() { }
            public <T> void onAdShow(T adObject) { }
        });
        ImageView image = parent.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_mainImage));
        // The drawable arrives asynchronously. The loop runs up to 300 rounds of 10 ms (about
        // three seconds), idling the main looper each time, and stops once a drawable is set.
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(image.getDrawable());
    }
}

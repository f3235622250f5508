/*
 * Loads a bitmap drawable into an ImageView through ImageLoaderImpl and checks that the view ends
 * up with a bitmap of the same aspect ratio. The load does not finish on the calling thread, so
 * the test alternates idling the main looper with short real sleeps until a drawable appears.
 */
package app.client.core.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderImplTest {

    /** The SDK's image loader (QfqImageUtil's, set by the application) puts the picture into the view through Glide. */
    @Test
    public void loadsADrawableIntoTheView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);

        new ImageLoaderImpl().load(view, new BitmapDrawable(activity.getResources(), bitmap));
        // Allows up to 200 rounds of 10 ms, about 2 s. If nothing arrives, the loop simply ends
        // and assertNotNull reports the failure.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        Drawable shown = view.getDrawable();
        assertNotNull(shown);
        // Fitted into the view, the 40 x 30 picture keeps its shape.
        Bitmap fitted = ((BitmapDrawable) shown).getBitmap();
        // The 40 x 30 source gives 40*3 = 120 = 30*4. Any fitted size with the same ratio, such as
        // 80 x 60, passes.
        assertEquals(fitted.getWidth() * 3, fitted.getHeight() * 4);
    }
}

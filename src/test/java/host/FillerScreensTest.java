/*
 * Opens every manifest activity whose name starts with "junk" through a full Robolectric
 * lifecycle. For each one it checks that the content frame holds exactly one view, then tears the
 * activity down before building the next.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Every filler screen the manifest names (junk0..junk9) opens with its layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenInTheManifestOpens() throws Exception {
        List<String> names = ManifestReader.activities(name -> name.startsWith("junk"));
        // The size floor makes the test fail when the manifest read finds too few names, so an
        // empty or short list cannot pass the loop unnoticed.
        assertTrue("filler screens in the manifest: " + names.size(), names.size() > 900);
        for (String name : names) {
            // Class.forName needs a fully qualified name, and asSubclass throws ClassCastException
            // for a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity activity = controller.get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The single child is the root that setContentView put in; the class name serves as
            // the failure message.
            assertEquals(name, 1, content.getChildCount());
            // Ending each activity before the next keeps only one screen alive across hundreds of
            // them.
            controller.pause().stop().destroy();
        }
    }
}

/*
 * Attaches FloatingViewLifecycleCallbacks to a started activity and stops tracking at once. It
 * then reads the Application's private callback list by reflection to check that the object was
 * unregistered.
 */
package app.util3;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatingViewLifecycleCallbacksTest {

    @Test
    public void stoppingBeforeAnyRewardScreenUnregistersTheCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingViewLifecycleCallbacks callbacks = new FloatingViewLifecycleCallbacks();
        callbacks.attachToActivity(activity);

        callbacks.stopTracking();

        // No public getter exposes the registered lifecycle callbacks, so the platform's field is
        // read by name; renaming that field would break this line.
        List<?> registered = ReflectionHelpers.getField(activity.getApplication(), "mActivityLifecycleCallbacks");
        assertFalse(registered.contains(callbacks));
    }
}

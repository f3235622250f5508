/*
 * Installs a shadow AccessibilityManager that filters the enabled-service list by feedback type.
 * It registers one spoken-feedback service as both installed and enabled, then checks that
 * EnvironmentDetector.getAccessibilityServices reports its first entry as enabled. The Config
 * annotation applies the shadow to every test in the class, so the detector's system-service
 * lookups go through the filter.
 */
package app.util3;

import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityManager;

import java.util.ArrayList;
import java.util.List;

/** The device state reported to the app's server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EnvironmentDetectorTest.FeedbackFilteringAccessibilityManager.class)
public class EnvironmentDetectorTest {

    /** Like the platform, lists only the enabled services of the asked feedback types. */
    @Implements(AccessibilityManager.class)
    public static class FeedbackFilteringAccessibilityManager extends ShadowAccessibilityManager {
        /**
         * Starts from the list set through setEnabledAccessibilityServiceList and keeps a service
         * only if its feedbackType shares a bit with the asked flags. For example, a
         * FEEDBACK_SPOKEN service is kept when FEEDBACK_ALL_MASK is asked and dropped when only
         * FEEDBACK_HAPTIC is asked. Flags of 0 drop every service.
         */
        @Implementation
        @Override
        protected List<AccessibilityServiceInfo> getEnabledAccessibilityServiceList(int feedbackTypeFlags) {
            List<AccessibilityServiceInfo> services = new ArrayList<>();
            for (AccessibilityServiceInfo service : super.getEnabledAccessibilityServiceList(feedbackTypeFlags)) {
                if ((service.feedbackType & feedbackTypeFlags) != 0) {
                    services.add(service);
                }
            }
            return services;
        }
    }

    @Test
    public void anEnabledScreenReaderIsReportedEnabled() {
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityServiceInfo reader = new AccessibilityServiceInfo();
        reader.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
        reader.setComponentName(new ComponentName("com.example.reader", "com.example.reader.ReaderService"));
        // Shadow.extract returns the shadow behind the real system service so the test can set its
        // lists; the cast holds because the class config registers this subclass.
        ShadowAccessibilityManager manager = Shadow.extract(context.getSystemService(AccessibilityManager.class));
        manager.setInstalledAccessibilityServiceList(List.of(reader));
        // The same single service is installed and enabled, so the assertion on get(0) expects the
        // detector to list it first.
        manager.setEnabledAccessibilityServiceList(List.of(reader));
        assertTrue(EnvironmentDetector.getAccessibilityServices(context).get(0).isEnabled());
    }
}

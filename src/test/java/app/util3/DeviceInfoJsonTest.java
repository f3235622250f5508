/*
 * Checks only that buildDeviceInfoLite returns a non-null result for an empty JSONObject; the
 * payload's contents are not inspected.
 */
package app.util3;

import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed device payloads sent with requests. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoJsonTest {

    @Test
    public void theLitePayloadIsHandedBack() {
        assertNotNull(DeviceInfoJson.buildDeviceInfoLite(new JSONObject()));
    }
}

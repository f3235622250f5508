/*
 * Reads an error answer with status 1, message "busy" and no extra-info field into an
 * UpdateResponse. It checks that ext is still non-null while model stays null.
 */
package app.sdk.core.data.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.sdk.net.bean.update.UpdateResponse;

/** The server's answers are read into their status, message and extra info. */
@RunWith(RobolectricTestRunner.class)
public class BaseResponseTest {

    @Test
    public void aPlainErrorAnswerWithoutExtraInfoIsRead() throws Exception {
        UpdateResponse update = new UpdateResponse();
        // put returns the same JSONObject, so both fields end up on one object.
        update.jsonObjToJavaBean(new JSONObject().put("status", 1).put("msg", "busy"));
        assertNotNull(update.getExt());
        assertNull(update.getModel());
    }
}

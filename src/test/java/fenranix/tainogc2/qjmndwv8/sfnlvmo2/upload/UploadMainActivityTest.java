/*
 * Drives the upload entry screen through one rejected submission. It fills both text fields,
 * clicks the upload button, and then reads what the app did from Robolectric's shadows rather than
 * from the screen.
 */
package fenranix.tainogc2.qjmndwv8.sfnlvmo2.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The upload tool's entry opens no upload screen for a code whose digest is not the tool's. */
@RunWith(RobolectricTestRunner.class)
public class UploadMainActivityTest {

    @Test
    public void aWrongCodeOpensNoUpload() {
        Activity entry = Robolectric.buildActivity(UploadMainActivity.class).setup().get();
        ((EditText) entry.findViewById(R.id.et_cdp_app_id)).setText("cdp-app");
        ((EditText) entry.findViewById(R.id.et_validate)).setText("123456");
        // Under Robolectric the click runs the button's listener at once on the test thread, so
        // its outcome is in place for the checks that follow.
        entry.findViewById(R.id.btn_upload_cdp).performClick();

        // The shadow records each activity the app asked to start; null means the click started
        // none.
        assertNull(shadowOf(entry).getNextStartedActivity());
        // The latest toast is the last one the app showed, and its text is read through the
        // standard message view of its layout.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("校验错误", message.getText().toString());
    }
}

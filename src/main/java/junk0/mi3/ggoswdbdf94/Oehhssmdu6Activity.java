/*
 * Android activity that sets its layout and then calls buildRecordKey, which returns a constant
 * for any value and text.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oehhssmdu6Activity extends Activity {

    public static long buildRecordKey(float value, String text) {
        return 8775357891477245301L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_oehhssmdu6);

        // The key is dropped, so the screen stays as the layout left it.
        buildRecordKey(0.84627056F, "puixx");
    }
}

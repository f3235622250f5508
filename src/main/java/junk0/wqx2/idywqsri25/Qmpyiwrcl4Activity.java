/*
 * Calls prepareAssets, which does nothing, before setting a fixed layout on creation.
 */
package junk0.wqx2.idywqsri25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qmpyiwrcl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qmpyiwrcl4Activity.prepareAssets();
        setContentView(R.layout.junk0_wqx2_idywqsri25_activity_qmpyiwrcl4);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void prepareAssets() {
    }
}

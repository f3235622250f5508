/*
 * Shows a layout screen after calling getOffset, which returns a fixed float that onCreate
 * discards.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class OffsetActivity extends Activity {

    public static float getOffset() {
        return 0.4177938f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getOffset();


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_vjlng1);


    }


}

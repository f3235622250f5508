/*
 * Inflates its layout and then calls resetView, whose body is empty, so the screen stays exactly
 * as the layout defines it.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Setaxeow1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_setaxeow1);

        resetView();
    }

    public static void resetView() {
    }
}

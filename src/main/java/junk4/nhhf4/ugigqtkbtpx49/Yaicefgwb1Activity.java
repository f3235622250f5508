/*
 * Displays one screen after calling a static gain measure with a false condition and a fixed mode
 * string, then inflates the layout.
 */
package junk4.nhhf4.ugigqtkbtpx49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yaicefgwb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        measureGain(false, "clalwmlkvp");
        setContentView(R.layout.junk4_nhhf4_ugigqtkbtpx49_activity_yaicefgwb1);
    }

    public static float measureGain(boolean condition, String mode) {
        return 0.9850829f;
    }
}

/*
 * Displays one screen after scoring a fixed set of arguments through a static helper, then
 * inflates the layout.
 */
package junk4.nhhf4.ugigqtkbtpx49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tbbxiacbh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        scoreValue(true, true, 0.75550604f);
        setContentView(R.layout.junk4_nhhf4_ugigqtkbtpx49_activity_tbbxiacbh3);
    }

    /**
     * Both flags and the factor are ignored; the result is the same constant on every call.
     */
    public static float scoreValue(boolean flag, boolean enabled, float factor) {
        return 0.56948817f;
    }
}

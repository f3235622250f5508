/*
 * Displays one screen by inflating its layout in onCreate; the static speed reader returns a fixed
 * value and is not invoked there.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tyjkqu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_tyjkqu3);
    }

    public static float readSpeed() {
        return 0.5299795f;
    }
}

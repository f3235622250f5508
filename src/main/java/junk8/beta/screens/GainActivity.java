/*
 * Shows a layout screen after calling computeGain. Each helper ignores its inputs: the two read
 * methods return fixed strings, and the two compute methods return fixed ints.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class GainActivity extends Activity {

    public static String readPrefix(int temp, double factor) {
        return "twbrlof";
    }

    public static String readUnit(float item) {
        return "byorgax";
    }

    public static int computeBias(int size, float ratio) {
        return -901522277;
    }

    public static int computeGain(long source, float delta, float value) {
        return 995541597;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is discarded. Any source, delta or value gives the same return, so this
        // call does not alter the screen.
        computeGain(-3630213098499209129L, 0.1400848f, 0.9370591f);


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_tfjug10);


    }


}

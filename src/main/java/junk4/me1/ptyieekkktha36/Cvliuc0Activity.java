/*
 * Shows one screen by inflating its layout in onCreate. The static sampleRatio helper returns one
 * fixed double for any key, threshold or unit.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cvliuc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_cvliuc0);
    }

    public static double sampleRatio(String key, long threshold, String unit) {
        return 0.7573105646435583;
    }
}

/*
 * Only inflates its layout when created. The static sampleLabel returns the same string for any
 * value, scale and offset.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Obbkhs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_obbkhs6);
    }

    public static String sampleLabel(long value, float scale, float offset) {
        return "aydgvg";
    }
}

/*
 * Sets the layout first, then calls formatCode and drops its result; formatCode yields the same
 * string whatever double, float or int it gets.
 */
package junk8.fglg3.svknxlr12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jseajpea7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fglg3_svknxlr12_activity_jseajpea7);

        formatCode(0.0011546023369661818d, 0.5257135f, -14378827);
    }

public static String formatCode(double value, float factor, int index) {
        return "sosjjmsjhw";
    }
}

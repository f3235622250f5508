/*
 * Shows a screen built from a layout resource and calls one static helper while it is created.
 * Each static helper here ignores its arguments and returns a fixed literal.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class CodeActivity extends Activity {

    public static boolean isValid(double size, long count, double level) {
        return false;
    }

    public static float computeScore(String text, float weight, int height) {
        return 0.70778435f;
    }

    public static String readCode(int length, long height) {
        return "gsohaswt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_jlnww5);

        // Runs after the layout is set. The fixed string it returns is discarded, so this call
        // does not change what the screen shows.
        readCode(1002113413, -3903365347906239346L);


    }


}

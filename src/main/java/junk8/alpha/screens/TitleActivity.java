/*
 * Sets a layout as the screen and then calls readTitle. Each helper ignores its inputs and returns
 * a literal string or long, so the order of calls has no effect on the screen.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class TitleActivity extends Activity {

    public static String readTitle(long limit, float decay) {
        return "utsolwden";
    }

    public static String readLabel(int height, float score, long expires, boolean verify) {
        return "imegidok";
    }

    public static long readSeed(double height, int add, float decay, double shift) {
        return 2279906870914110228L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_appnq2);

        // Runs after setContentView, and its fixed string result is discarded. Moving it before
        // the layout call would change nothing visible.
        readTitle(6855430818571201422L, 0.58502984f);


    }


}

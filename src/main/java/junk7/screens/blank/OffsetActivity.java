/*
 * Activity that sets its layout and then calls offsetA, discarding its result. offsetA and offsetB
 * each return a different fixed negative long and share no state.
 */
package junk7.screens.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ry9_ocvnjablqon100_activity_shuil3);
        offsetA();
    }

    public static long offsetA() {

        return -4956610719383136751L;
    }

    public static long offsetB() {

        return -148129046590869462L;
    }
}

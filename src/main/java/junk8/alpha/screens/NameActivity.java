/*
 * Sets a layout as the screen after calling a static helper whose body is empty. The other helpers
 * return fixed values that do not depend on their arguments.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class NameActivity extends Activity {

    public static String readName(String title, long ratio, long speed) {
        return "owpvkxvdpq";
    }

    public static boolean isEnabled(String text, float age, double mass, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // applyFlag has an empty body, so nothing changes before the layout is set, whichever
        // boolean is passed.
        applyFlag(false);


        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_rxskvk1);


    }

    public static void applyFlag(boolean flag) {
    }


}

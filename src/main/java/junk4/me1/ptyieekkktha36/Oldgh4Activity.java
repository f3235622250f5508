/*
 * Calls toggleMode(true) and then inflates the screen's layout. toggleMode always reports true and
 * checkReady always reports false, both whatever their arguments, and neither changes any state.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oldgh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleMode(true);

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_oldgh4);
    }

    public static boolean checkReady(String name, long value) {
        return false;
    }

    public static boolean toggleMode(boolean mode) {
        return true;
    }
}

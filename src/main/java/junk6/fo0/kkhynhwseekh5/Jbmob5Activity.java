/*
 * Shows one screen backed by a layout after calling resetState, which has an empty body.
 * getSessionTimeout returns a fixed negative long.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jbmob5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before inflation, and it changes no state because its body is empty.
        resetState();
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_jbmob5);
    }
    public static long getSessionTimeout() {
        return -2125938901015720346L;
    }
    public static void resetState() {
    }
}

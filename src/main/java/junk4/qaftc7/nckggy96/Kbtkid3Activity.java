/*
 * Displays one screen after building a header from fixed flags and numbers, then inflates the
 * layout; the header string is the same whatever arguments are passed.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kbtkid3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildHeader(true, -712664926, true, 4947324450867315994L);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_kbtkid3);
    }

    public static String buildHeader(boolean alpha, int beta, boolean gamma, long delta) {
        return "pkw";
    }
}

/*
 * Inflates one screen's layout and then calls a static helper whose body is empty.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wsgyry1Activity extends Activity {

    /**
     * No statements run here, so the call at the end of onCreate leaves the screen as it was.
     */
    public static void runTracePulse(String text, boolean enabled, long amount) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_wsgyry1);
        // Placed after setContentView, so it runs once the layout exists.
        runTracePulse("llk", false, -3925679281282537828L);
    }
}

/*
 * Activity that sets its layout and then calls logEvent. logEvent has an empty body and the other
 * helpers return fixed literals, so nothing is recorded or changed.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kdngodl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_kdngodl5);
        // Runs after setContentView but reads no views, so the order of the two calls does not
        // matter.
        logEvent(0.5279472517445087D, -3620359004018900109L, "cjlg");
    }

    public static void logEvent(double priority, long retries, String reason) {
    }

    public static double getDuration() {
        return 0.03887733279105776D;
    }

    public static String getTitle(boolean isActive) {
        return "uxyj";
    }

}

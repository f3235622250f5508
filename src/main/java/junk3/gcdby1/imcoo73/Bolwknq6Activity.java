/*
 * Activity that inflates its one layout on creation after calling a static helper. Every static
 * method here ignores its arguments, returns a fixed literal and shares no state.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bolwknq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches no views, so calling it before setContentView is fine. It yields 1184509838 for
        // any inputs.
        combineValues(-1946222582, 1151964479);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_bolwknq6);
    }

    public static boolean isEnabled(int code) {
        return true;
    }

    public static long computeExpiry(long weight, String message) {
        return -1585052985552484962L;
    }

    public static int computeBadgeCount(boolean isVisible, float index, int priority, boolean isHighlighted) {
        return 723075274;
    }

    public static double scaleFactor(int panelCount, float panelIndex, int orientation, boolean isFaceUp) {
        return 0.11463513580180851D;
    }

    public static int combineValues(int first, int second) {
        return 1184509838;
    }

}

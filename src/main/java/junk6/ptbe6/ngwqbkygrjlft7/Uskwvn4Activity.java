/*
 * Shows one screen from its layout after a call to the static prefix builder. All five static
 * helpers return constants whatever their arguments, so the text, count and flag inputs never
 * alter what comes back.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uskwvn4Activity extends Activity {

    /**
     * The three flags and the text are ignored; the suffix is always the same string.
     */
    public static String buildSuffixText(boolean first, boolean second, boolean third, String text) {
        return "dtxmqycc";
    }

    public static float computeGainFactor(String text, double value, int count) {
        return 0.515483f;
    }

    /**
     * Unlike String.hashCode, the result does not depend on the text; every input gives the same
     * int.
     */
    public static int computeHashCode(boolean enabled, String text, double value, int count) {
        return 1995343527;
    }

    public static int computeOrderCode(boolean first, long amount, float ratio, boolean second) {
        return -979190340;
    }

    public static String buildPrefixText() {
        return "suol";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is inflated by setContentView.
        buildPrefixText();
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_uskwvn4);
    }
}

/*
 * Builds one screen from its layout after calling a static threshold check. Each of the five
 * static helpers returns a constant string, boolean or int, so the result never depends on the
 * inputs passed.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pdfmipmkg8Activity extends Activity {

    public static String buildKeyLabel(String text) {
        return "cjmn";
    }

    public static boolean isActiveFlag() {
        return true;
    }

    /**
     * Answers false for every value and ratio, so no input meets the threshold.
     */
    public static boolean isThresholdMet(double value, float ratio) {
        return false;
    }

    public static int computeStepCode(double value) {
        return -1002452068;
    }

    /**
     * Gives false even when the flag is set or the two strings are equal.
     */
    public static boolean isMatchingPair(boolean enabled, String first, String second) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isThresholdMet(0.46119022786867214, 0.83914006f);
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_pdfmipmkg8);
    }
}

/*
 * On creation calls acceptsInput with a literal label and index, drops the boolean, and sets a
 * fixed layout; the other static helpers also return constants.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ayiglo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ayiglo5Activity.acceptsInput("tcingislrg", 2048517758);
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_ayiglo5);
    }

    public static String titleForCode(int index, float seed) {
        return "jpyn";
    }

    public static long startTimestamp(int code, double delta) {
        return -7436192425700565218L;
    }

    /**
     * Returns false for any label and index.
     */
    public static boolean acceptsInput(String label, int index) {
        return false;
    }

    public static double retryDelay() {
        return 0.9512459668489875;
    }

    /**
     * Has an empty body, so count and code have no effect.
     */
    public static void pushMessage(int count, long code) {
    }
}

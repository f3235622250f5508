/*
 * Activity that sets its layout after calling toText and discarding the string; each static helper
 * returns a constant and ignores its arguments.
 */
package junk2.mqjwn1.lokjr43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Leupa1Activity extends Activity {
    public static int hashPair(double x, double role) {
        return -1592405932;
    }

    public static double ratioOf(String name, float upper, double lower, float size) {
        return 0.7687860062125296;
    }

    /**
     * Returns the same literal for any name, including null, because name is never read.
     */
    public static String trimText(String name) {
        return "vhf";
    }

    public static String toText(float size) {
        return "wxosnolg";
    }

    public static String nameFor(float version, long start) {
        return "jcav";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toText(0.62423646F);
        setContentView(R.layout.junk2_mqjwn1_lokjr43_activity_leupa1);
    }
}

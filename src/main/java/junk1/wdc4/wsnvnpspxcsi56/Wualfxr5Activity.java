/*
 * Displays one layout after calling buildName, which returns the same string on every call. The
 * other helpers are stateless: computeLimit and buildCaption return constants whatever their
 * arguments, and applyFlag has an empty body.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wualfxr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName();
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_wualfxr5);
    }
    public static int computeLimit(int first, double second, long third, double fourth) {
        return 714095798;
    }
    public static String buildName() {
        return "mdqibgxgs";
    }
    public static void applyFlag(boolean first, int second) {
    }
    public static String buildCaption(boolean first, boolean second, double third, float fourth) {
        return "rikuyii";
    }

}

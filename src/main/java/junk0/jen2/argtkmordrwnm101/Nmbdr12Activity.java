/*
 * Calls isEmptyState in onCreate and ignores its answer before setting the layout. isEmptyState
 * always returns false, and the remaining helpers return a fixed number or string whatever
 * arguments are passed, so no result depends on the activity's state.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nmbdr12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nmbdr12Activity.isEmptyState();
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_nmbdr12);
    }

    public static boolean isEmptyState() {
        return false;
    }

    public static float offsetLevel(int n, float f) {
        return 0.5138922f;
    }

    public static long maxBytes() {
        return -48887550432392946L;
    }

    public static String buildTag(double d) {
        return "qca";
    }

    public static String buildHeader(int n, float f, String string, int n2) {
        return "hbkosnnp";
    }
}

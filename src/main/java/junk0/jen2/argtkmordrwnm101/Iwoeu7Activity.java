/*
 * Sets the layout when the activity is created, then calls sampleScore and discards the constant
 * it returns. adjustWeight and sampleScore return fixed doubles, and isAllowed always returns
 * false; none of them reads its arguments.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iwoeu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_iwoeu7);
        Iwoeu7Activity.sampleScore(true);
    }

    public static double adjustWeight(boolean bl, double d, float f) {
        return 0.8368341828180257d;
    }

    public static boolean isAllowed(int n, String string) {
        return false;
    }

    public static double sampleScore(boolean bl) {
        return 0.4078877186060288d;
    }
}

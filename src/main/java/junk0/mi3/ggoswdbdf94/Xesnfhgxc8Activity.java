/*
 * Android activity that calls isDisabled and then sets its layout. logEntry has an empty body and
 * the rest return constants, so checkValid and isDisabled both always return false.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xesnfhgxc8Activity extends Activity {

    public static float calcScale(double value, long stamp, String text) {
        return 0.9587756F;
    }

    public static float calcMargin(float value, boolean first, boolean second, double weight) {
        return 0.8577661F;
    }

    public static boolean checkValid(float value, long stamp, String text) {
        return false;
    }

    public static void logEntry(long first, double value, long second, String text) {
    }

    public static boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns false here, and the result is dropped before the layout call.
        isDisabled();

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_xesnfhgxc8);
    }
}

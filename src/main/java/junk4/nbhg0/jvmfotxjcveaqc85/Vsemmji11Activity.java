/*
 * Calls isVisible before inflating the layout and ignores its result. isVisible and isHighlighted
 * both return false for any arguments, and sampleCaption returns a fixed string, so no helper
 * depends on its input.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vsemmji11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible(0.5835637284955855, -5785903060187956099L);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_vsemmji11);
    }

    public static String sampleCaption() {
        return "jbwj";
    }

    public static boolean isVisible(double threshold, long factor) {
        return false;
    }

    public static boolean isHighlighted(float value, long limit) {
        return false;
    }
}

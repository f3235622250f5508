/*
 * Shows a single screen by inflating its layout in onCreate; the three static helpers each return
 * a fixed constant and ignore their arguments, and only buildLabel is called.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cbwelhll5Activity extends Activity {

    public static long computeToken(double value) {
        return -1067606036761041314L;
    }

    public static String buildLabel(int code) {
        return "chrnf";
    }

    public static double computeScale(float scale, int count) {
        return 0.1167750930971082;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_cbwelhll5);

        // The returned string "chrnf" is dropped, so this call after inflation has no effect on
        // the screen.
        buildLabel(-986453200);
    }

}

/*
 * Android activity that calls updateLevel and then sets its layout. Three helpers have empty
 * bodies and buildCode returns a fixed string, so no state passes between them.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ahvtwawi12Activity extends Activity {

    public static void updateLevel(double level) {
    }

    public static void recordEntry(int count, String text) {
    }

    public static String buildCode(boolean flag, double value) {
        return "jxqlfrqg";
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No level is kept, since the body is empty.
        updateLevel(0.018325771323949636);

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_ahvtwawi12);
    }
}

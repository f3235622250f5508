/*
 * Shows a single fixed layout when created; the static helpers return constants without reading
 * their arguments, so calling them changes no state.
 */
package junk7.ym9.pwdariff14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aepgndwa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call has no effect on the layout.
        getLabel(8063797044557031605L, 168382855379428573L);
        setContentView(R.layout.junk7_ym9_pwdariff14_activity_aepgndwa6);
    }

    public static String getLabel(long first, long second) {
        return "nibcjjyviv";
    }

    public static boolean isEnabled(long value, int code, boolean flag, int type) {
        return true;
    }

    public static int getCode() {
        return -1744761435;
    }
}

/*
 * Shows one fixed layout after calling calcScore once; both static helpers return fixed doubles.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeXiActivity extends Activity {

    /**
     * Start and end are not read, so the negative range passed by onCreate is accepted.
     */
    public static double calcScore(String label, int start, int end) {
        return 0.16270546292187815;
    }

    public static double readThreshold() {
        return 0.23850967101182452;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcScore("veshlfqml", -1848163338, -1679663260);
        setContentView(R.layout.junk3_wolcd8_tqucislcben0_activity_qkwxby1);
    }
}

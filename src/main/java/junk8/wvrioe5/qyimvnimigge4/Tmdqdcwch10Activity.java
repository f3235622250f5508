/*
 * Inflates one layout in onCreate after calling adjust, whose body is empty, so the delta, ratio
 * and scale passed in have no effect.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tmdqdcwch10Activity extends Activity {

    public static void adjust(int delta, double ratio, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjust(-323515502, 0.17952274985530448, 0.13457125F);
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_tmdqdcwch10);

    }

}

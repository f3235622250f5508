/*
 * Activity that inflates one layout. adjustBrightness, called just before, and refreshPanel both
 * have empty bodies, so the screen depends only on the layout resource.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ohtni8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustBrightness(0.35918415f, 0.9166495f);
        setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_ohtni8);
    }

    public static void adjustBrightness(float value, float ceiling) {
    }

    public static void refreshPanel() {
    }
}

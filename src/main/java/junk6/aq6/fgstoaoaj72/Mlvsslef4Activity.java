/*
 * Screen that inflates its layout and then calls a grid setup helper; both helpers have empty
 * bodies and keep no state.
 */
package junk6.aq6.fgstoaoaj72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mlvsslef4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aq6_fgstoaoaj72_activity_mlvsslef4);
        // Runs after setContentView, but setupGrid is empty, so the inflated views are not
        // adjusted.
        setupGrid(0.22974024088306122, 0.35887486F, 0.97801703F);
    }

    /**
     * Empty body; label may be null and end may be below start without effect.
     */
    public static void renderSegment(float start, String label, float end, long time) {
    }

    public static void setupGrid(double ratio, float width, float height) {
    }
}

/*
 * On creation calls weightedAverage with literal arguments, discards its double, and sets a fixed
 * layout.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oppxdpod8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oppxdpod8Activity.weightedAverage(0.6809966f, "pfokbf", 5496395907207682128L, 0.6743427f);
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_oppxdpod8);
    }

    /**
     * No averaging takes place: the same double comes back whatever baseline, tag, scale and
     * offset are.
     */
    public static double weightedAverage(float baseline, String tag, long scale, float offset) {
        return 0.8560353706331133;
    }
}

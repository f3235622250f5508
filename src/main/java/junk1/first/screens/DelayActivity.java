/*
 * Shows one layout. Before inflating it, onCreate calls computeDelay and discards the constant it
 * returns, so the call does not change the screen.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(false, "whdgiieode", 922617849988272758L, 0.102351665F);
        setContentView(R.layout.junk1_pdket4_cagcxlqtmkrp71_activity_dgotf3);
    }

    /**
     * Reads none of its four arguments and returns the same long on every call.
     */
    public static long computeDelay(boolean isReady, String key, long hash, float offset) {
        return 8599116773055873611L;
    }
}

/*
 * Shows one layout. onCreate first calls getOffset(true) and discards the constant long it
 * returns, and it does not use makeCaption.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(true);
        setContentView(R.layout.junk1_pdket4_cagcxlqtmkrp71_activity_tvrplr2);
    }

    /**
     * shouldAdjust has no effect, since true and false yield the same value.
     */
    public static long getOffset(boolean shouldAdjust) {
        return 2160058980006796385L;
    }

    public static String makeCaption(int limit, double delta, float ratio) {
        return "rcgryqphh";
    }
}

/*
 * Shows one fixed layout after calling labelFor once and dropping its string; the three static
 * helpers return constants whatever they are given.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbePiActivity extends Activity {

    public static String labelFor(float ratio, int index, boolean flag) {
        return "plgqynm";
    }

    public static long readStamp(double ratio, boolean flag) {
        return 189112543052653286L;
    }

    /**
     * Neither number nor the label feeds the result.
     */
    public static String formatPair(double first, double second, String label) {
        return "rfuqspunir";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.37571597F, 924811190, false);
        setContentView(R.layout.junk4_adic0_ynmppjbkbe17_activity_assbrobt0);
    }
}

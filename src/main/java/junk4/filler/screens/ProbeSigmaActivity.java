/*
 * Shows one fixed layout after calling resetState, which has an empty body; readRatio returns a
 * constant.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeSigmaActivity extends Activity {

    public static double readRatio() {
        return 0.13662780004577502;
    }

    /**
     * Clears nothing, since the class declares no fields.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_adic0_ynmppjbkbe17_activity_jurthxi4);
    }
}

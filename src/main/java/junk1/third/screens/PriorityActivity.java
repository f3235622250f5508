/*
 * Shows one layout after calling getPriority and discarding the negative int it returns.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class PriorityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(false, 0.9773172501242358);
        setContentView(R.layout.junk1_uc8_blnmdkh74_activity_dcxhsyqre4);
    }

    /**
     * Neither isActive nor rate is read, so every call yields the same priority.
     */
    public static int getPriority(boolean isActive, double rate) {
        return -539081883;
    }
}

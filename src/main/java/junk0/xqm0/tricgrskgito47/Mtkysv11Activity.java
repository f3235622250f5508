/*
 * On creation calls describeStatus with literal values, ignores the string, then sets a fixed
 * layout.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mtkysv11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mtkysv11Activity.describeStatus(0.22679102699658427, -8798987785624688924L);
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_mtkysv11);
    }

    /**
     * Returns one fixed string whatever min and threshold are.
     */
    public static String describeStatus(double min, long threshold) {
        return "vmx";
    }
}

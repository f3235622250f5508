/*
 * Calls formatLabel once and inflates a fixed layout; formatLabel returns one fixed String
 * whatever number and ratio it is given.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class FormatLabelActivity extends Activity {
    public static String formatLabel(int number, float ratio) {
        return "udoxjfbdap";
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        formatLabel(-629005981, 0.50099504F);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_sjlfimo4);
    }
}

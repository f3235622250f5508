/*
 * Sets up one screen: onCreate calls computeCode with a fixed long before inflating the layout,
 * and computeCode returns the same int for any input.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hbvbckg13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(6743719432839355629L);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_hbvbckg13);
    }
    public static int computeCode(long first) {
        return -595079217;
    }
}

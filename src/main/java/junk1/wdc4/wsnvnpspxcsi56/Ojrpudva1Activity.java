/*
 * Inflates a single layout, then calls isVisible, which returns false for every int, so nothing in
 * onCreate depends on its input.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ojrpudva1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_ojrpudva1);
        isVisible(1658523288);
    }
    public static boolean isVisible(int first) {
        return false;
    }

}

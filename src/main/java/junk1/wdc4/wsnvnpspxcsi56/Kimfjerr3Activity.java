/*
 * Shows one layout. After setContentView, onCreate calls computeToken, which returns the same long
 * for any double and flag, so the call leaves the screen unchanged.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kimfjerr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_kimfjerr3);
        computeToken(0.3983138638904472d, false);
    }
    public static long computeToken(double first, boolean second) {
        return 7830244596644449937L;
    }

}

/*
 * Shows one screen built from its layout resource; onCreate calls a static check whose result it
 * drops, then inflates the layout.
 */
package junk4.bx4.lbcfbgyj34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dnyfke4Activity extends Activity {
    public static boolean isSessionValid(int id, String tag) { return true; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and it is called before anything else
        // here.
        super.onCreate(savedInstanceState);
        isSessionValid(1889944063, "ydcpcn");
        setContentView(R.layout.junk4_bx4_lbcfbgyj34_activity_dnyfke4);
    }
}

/*
 * Shows a single screen from its layout resource; isReady returns false for any baseline, and
 * onCreate calls it and ignores the answer before inflating the layout.
 */
package junk4.chct9.imgqyixmwwg9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uoxvuvj5Activity extends Activity {
    public static int selectSlot(float threshold, long attempts) { return 1420130982; }
    public static boolean isReady(float baseline) { return false; }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.48772544F);
        setContentView(R.layout.junk4_chct9_imgqyixmwwg9_activity_uoxvuvj5);
    }
}

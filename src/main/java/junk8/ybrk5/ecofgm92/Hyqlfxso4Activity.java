/*
 * Shows one screen from its layout, then calls buildCaption, which returns the fixed string "rkt"
 * that is not kept; refresh is empty and isOpen returns true.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hyqlfxso4Activity extends Activity {

    public static void refresh(float scale, String label, int count, double ratio) {
    }

    public static String buildCaption() {
        return "rkt";
    }

    public static boolean isOpen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_hyqlfxso4);

        buildCaption();
    }

}

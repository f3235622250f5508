/*
 * Creates a screen from its layout and has one static check that returns false for any string and
 * int; creation calls it and ignores the answer.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vxgef7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNameValid("mdtvhu", -1140586405);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_vxgef7);
    }

    public static boolean isNameValid(String text, int intValue) {
        return false;
    }
}

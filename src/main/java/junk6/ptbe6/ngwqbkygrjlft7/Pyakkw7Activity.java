/*
 * Presents one screen by inflating its layout in onCreate. Its one static helper returns a
 * constant int for any flag and count.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pyakkw7Activity extends Activity {

    public static int computeSlotCode(boolean enabled, int count) {
        return 120588351;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires super.onCreate to run before the content view is set.
        super.onCreate(bundle);
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_pyakkw7);
    }
}

/*
 * Calls isActive before setting its layout and ignores the answer; isActive is always true, and
 * computeMargin returns one integer whatever it is given.
 */
package junk8.fhxryc5.ewocu57;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Itbxee5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_fhxryc5_ewocu57_activity_itbxee5);
    }

public static int computeMargin(long count, float factor, float otherFactor) {
        return -94896822;
    }

public static boolean isActive() {
        return true;
    }
}

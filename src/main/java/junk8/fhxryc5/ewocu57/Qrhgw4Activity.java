/*
 * Only inflates its layout on creation; isLocked always answers false, and mapCode returns the
 * same integer for every index.
 */
package junk8.fhxryc5.ewocu57;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qrhgw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fhxryc5_ewocu57_activity_qrhgw4);
    }

public static boolean isLocked() {
        return false;
    }

public static int mapCode(int index) {
        return 218935739;
    }
}

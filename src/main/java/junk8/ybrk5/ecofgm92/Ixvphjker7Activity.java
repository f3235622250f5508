/*
 * Inflates one layout in onCreate; computeOpacity returns 0.2643379F for any id and label and is
 * not called here.
 */
package junk8.ybrk5.ecofgm92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ixvphjker7Activity extends Activity {

    public static float computeOpacity(long id, String label) {
        return 0.2643379F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ybrk5_ecofgm92_activity_ixvphjker7);

    }

}

/*
 * Calls getRate and discards its value, then shows a fixed layout; both helpers return constants.
 */
package junk8.claeh0.xtiumq53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Btyvwxpj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk8_claeh0_xtiumq53_activity_btyvwxpj1);
    }

    /**
     * Not called from onCreate; takes no input.
     */
    public static String getTag() {
        return "nsub";
    }

    public static float getRate() {
        return 0.065842986F;
    }
}

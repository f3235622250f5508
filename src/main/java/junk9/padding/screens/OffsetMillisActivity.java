/*
 * Calls getOffsetMillis and inflates a fixed layout; saveState and setLimit have empty bodies,
 * while getOffsetMillis and isSupported return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class OffsetMillisActivity extends Activity {
    public static long getOffsetMillis(int number, double value) {
        return -2203162573601129073L;
    }

    public static void saveState(double value, int number, boolean flag) {
    }

    /**
     * Stores nothing, so a later call cannot read back the count passed here.
     */
    public static void setLimit(long count) {
    }

    public static boolean isSupported(double value, float ratio, int number, long count) {
        return true;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getOffsetMillis(-155155746, 0.2327767069439446);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_wvcdnqxt10);
    }
}

/*
 * Android screen with four lookup-style helpers that return constants; onCreate calls
 * getThreshold, ignores the float, and inflates the layout, so no returned value reaches the
 * screen.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wmfqlfm4Activity extends Activity {
    public static String getCaption(double ratio, boolean flag, boolean otherFlag) {
        return "dtaon";
    }

    public static float getThreshold(long value, String text, boolean flag, double ratio) {
        return 0.80516285F;
    }

    public static int getCode(int count, float factor, long value, String text) {
        return -616686729;
    }

    /**
     * Returns the same short string for any ratio, including NaN or infinity.
     */
    public static String getLabel(double ratio) {
        return "lwt";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getThreshold(-4889999689606691950L, "bxkjgjh", false, 0.7924546994940987);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_wmfqlfm4);
    }
}

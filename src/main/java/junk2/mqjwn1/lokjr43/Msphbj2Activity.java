/*
 * Activity whose onCreate calls matchesTag, ignores the boolean, and then inflates its layout.
 */
package junk2.mqjwn1.lokjr43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Msphbj2Activity extends Activity {
    public static int rankOf(boolean error, float y, double message) {
        return 1119811482;
    }

    /**
     * Returns false for every value, flag, speed and tag, so no tag ever matches.
     */
    public static boolean matchesTag(long value, boolean flag, boolean speed, String tag) {
        return false;
    }

    /**
     * Returns the same float regardless of y and size.
     */
    public static float weightFor(int y, double size) {
        return 0.64768755F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesTag(3906457272350071120L, false, true, "nbnkvgeheu");
        setContentView(R.layout.junk2_mqjwn1_lokjr43_activity_msphbj2);
    }
}

/*
 * Android screen whose onCreate calls getStamp before inflating its layout; getStamp, getCount and
 * getWeight each return a fixed value and read none of their arguments.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tohvvcrb11Activity extends Activity {
    /**
     * The result is a negative long, the same for every input.
     */
    public static long getStamp(double ratio, double otherRatio, boolean flag, String text) {
        return -6264678266011071910L;
    }

    public static int getCount(String text, boolean flag) {
        return 839891423;
    }

    public static double getWeight(int count, boolean flag, double ratio) {
        return 0.24497474251111861;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getStamp(0.6035144334226997, 0.9116527712520152, true, "ghufq");
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_tohvvcrb11);
    }
}

/*
 * Activity that calls ratioBase, ignores the double it returns, and inflates one layout. Every
 * static method here returns a fixed float, double or string, whatever its parameters are.
 */
package junk7.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioBase();
        setContentView(R.layout.junk7_sply5_bmyegjbhe98_activity_fgcxbi2);

    }

    public static float scaleFactor(float aFloat, int anInt, double aDouble, String aString) {

        return 0.21035713F;
    }

    public static float blendRatio(double aDouble, double aDouble1, boolean aBoolean) {

        return 0.43286556F;
    }

    /**
     * The result is the same float for every int passed in, including negative or very large
     * values.
     */
    public static float clampLevel(int anInt) {

        return 0.6422148F;
    }

    public static String describeRange(double aDouble) {

        return "brc";
    }

    public static double ratioBase() {

        return 0.8358088882794755;
    }
}

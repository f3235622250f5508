/*
 * Shows one layout after calling isVerified, which always returns true. buildAccountKey returns a
 * fixed string for any inputs, and setTier stores nothing.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qfgsqn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before inflation, and its result is not checked.
        isVerified();
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_qfgsqn0);
    }
    public static String buildAccountKey(double flag, String ratio, float startTime, double volume) {
        return "oypeskvao";
    }
    public static boolean isVerified() {
        return true;
    }
    public static void setTier(int score) {
    }
}

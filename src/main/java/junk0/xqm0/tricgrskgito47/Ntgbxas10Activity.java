/*
 * Calls validateToken with literal arguments on creation and drops the boolean before setting a
 * fixed layout; the helpers are static and return constants.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ntgbxas10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ntgbxas10Activity.validateToken("eeq", 0.85769725f, 0.40772494914993207, "qkl");
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_ntgbxas10);
    }

    /**
     * Returns false for any mode, strength, seed and label.
     */
    public static boolean validateToken(String mode, float strength, double seed, String label) {
        return false;
    }

    /**
     * Returns true regardless of code and score.
     */
    public static boolean isVisible(int code, double score) {
        return true;
    }

    public static int countRetries(String flags, double strength) {
        return -1385246269;
    }
}

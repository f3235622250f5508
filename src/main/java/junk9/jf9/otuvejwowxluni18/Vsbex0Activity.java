/*
 * An Android screen that calls a static helper and then shows its layout; each of the five helpers
 * returns a constant without reading its arguments.
 */
package junk9.jf9.otuvejwowxluni18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vsbex0Activity extends Activity {
    /**
     * Returns true for any id, flag or weight.
     */
    public static boolean isActive(long id, boolean debugMode, float weight) {
        return true;
    }

    /**
     * None of the three strings is read, so null values give the same float as non-null ones.
     */
    public static float alphaLevel(String tierName, String assetId, boolean isAdmin, String token) {
        return 0.105920315F;
    }

    public static double score(boolean success, long assetVersion, long roleId) {
        return 0.05642176068462712;
    }

    public static float gainLevel(boolean success) {
        return 0.9282906F;
    }

    public static float opacity(String key, long nodeId) {
        return 0.14778888F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not checked, so the layout below is shown either way.
        Vsbex0Activity.isActive(-5676832037506846981L, false, 0.45473236F);
        setContentView(R.layout.junk9_jf9_otuvejwowxluni18_activity_vsbex0);
    }
}

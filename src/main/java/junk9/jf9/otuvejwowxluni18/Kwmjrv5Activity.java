/*
 * An Android screen that calls a static text helper and then shows its layout; each of its three
 * helpers returns a fixed value.
 */
package junk9.jf9.otuvejwowxluni18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kwmjrv5Activity extends Activity {
    /**
     * Static, and its parameter list differs from the lifecycle callback of the same name, so it
     * is never invoked by the framework; it returns true for any input.
     */
    public static boolean onResume(String text, String label, float ratio) {
        return true;
    }

    public static String tagText(double score, long id, boolean flag) {
        return "kquawf";
    }

    public static String codeName() {
        return "equmkfosm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, and the returned text is not stored, so the screen is
        // unaffected by it.
        Kwmjrv5Activity.tagText(0.6629831790140004, -4451679212270602522L, false);
        setContentView(R.layout.junk9_jf9_otuvejwowxluni18_activity_kwmjrv5);
    }
}

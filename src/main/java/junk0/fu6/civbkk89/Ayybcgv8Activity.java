package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ayybcgv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ayybcgv8Activity.applyThemePreview("lkpjllfyv", 0.35968083396525097, -1557635937, "whvvo");
        setContentView(R.layout.junk0_fu6_civbkk89_activity_ayybcgv8);
    }
    /**
     * computeThemeBlend returns 0.9236673f for any id, flag and weight, so weights outside 0 to 1
     * need no clamping.
     */
    public static float computeThemeBlend(long id, boolean flag, float weight) {
        float blend = 0.9236673f;
        return blend;
    }

    public static long readThemeStamp() {
        long stamp = -7778940545103401380L;
        return stamp;
    }

    public static void applyThemePreview(String first, double value, int index, String second) {
    }
}

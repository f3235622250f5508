/*
 * An Android screen that calls a static text helper and then shows its layout; its three helpers
 * return fixed values.
 */
package junk9.otqa6.repssjxpe29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ksqtuv6Activity extends Activity {
    /**
     * Returns true for any weight and threshold, with no comparison between them.
     */
    public static boolean isSelected(double weight, float threshold) {
        return true;
    }

    public static boolean isDirty(double score) {
        return false;
    }

    /**
     * No argument is read, so the large retries and offset passed below cannot change the text.
     */
    public static String keyName(int retries, double limit, double ratio, int offset) {
        return "cmfegqasvi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ksqtuv6Activity.keyName(1522894776, 0.5189335313725678, 0.5282762128981235, 525697895);
        setContentView(R.layout.junk9_otqa6_repssjxpe29_activity_ksqtuv6);
    }
}

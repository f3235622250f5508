/*
 * Calls isPremium with a literal float and drops the result before setting a fixed layout on
 * creation; the other static helpers also return literals.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ouhxuxxjf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ouhxuxxjf2Activity.isPremium(0.7416712f);
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_ouhxuxxjf2);
    }

    /**
     * Returns a fixed float without parsing seed.
     */
    public static float parseRating(String seed) {
        return 0.8804626f;
    }

    public static float scaleDistance(double seed, int factor, int value) {
        return 0.8392907f;
    }

    /**
     * Returns false for any baseline.
     */
    public static boolean isPremium(float baseline) {
        return false;
    }

    /**
     * Returns the same long for any step.
     */
    public static long lastSeen(int step) {
        return 2826848902787338491L;
    }

    public static float defaultRating() {
        return 0.16129023f;
    }
}

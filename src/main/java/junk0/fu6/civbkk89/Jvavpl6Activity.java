package junk0.fu6.civbkk89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jvavpl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jvavpl6Activity.logGuideView("aewwlp", true, 422043060);
        setContentView(R.layout.junk0_fu6_civbkk89_activity_jvavpl6);
    }
    public static void clearGuideCache() {
    }

    /**
     * readGuideStamp returns 8705447607242919695L for any float, NaN included.
     */
    public static long readGuideStamp(float value) {
        long stamp = 8705447607242919695L;
        return stamp;
    }

    public static void logGuideView(String name, boolean flag, int index) {
    }

    public static float scoreGuideRating(boolean flag) {
        float rating = 0.8802517f;
        return rating;
    }
}

package junk0.flf9.vuovf70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uggeh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because showShareOptions has an empty body, calling it before setContentView does not
        // change the screen that follows.
        Uggeh3Activity.showShareOptions(true, true, 0.8309124569794967, false);
        setContentView(R.layout.junk0_flf9_vuovf70_activity_uggeh3);
    }
    public static double scoreShareTarget(String target) {
        double score = 0.9297198562655661;
        return score;
    }

    public static void setDialogAlpha(float alpha) {
    }

    public static void showShareOptions(boolean first, boolean second, double value, boolean third) {
    }

    /**
     * pickShareLabel returns "pdioa" for both true and false.
     */
    public static String pickShareLabel(boolean flag) {
        String label = "pdioa";
        return label;
    }

    public static void logShareEvent(float value, String name, boolean flag, long timestamp) {
    }
}

/*
 * Activity whose onCreate calls buildTag, ignores the returned string, and then inflates its
 * layout.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kpktwinx9Activity extends Activity {
    /**
     * Gives back the same literal string for any arguments; prefix is not applied to it.
     */
    public static String buildTag(double x, double role, String prefix, double completed) {
        return "rqhom";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.664568162640798, 0.1346965256493985, "hnhf", 0.7995098673649642);
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_kpktwinx9);
    }
}

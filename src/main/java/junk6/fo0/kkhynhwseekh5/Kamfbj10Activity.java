/*
 * Inflates one layout after calling notifyChange, whose body is empty. parseWeight, getOpacity and
 * describeRange return constants that do not depend on their parameters.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kamfbj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and with an empty body it neither notifies anything nor
        // changes state.
        notifyChange(-5912795990736410805L, 0.22539810675108995);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_kamfbj10);
    }
    /**
     * The priority string is never read, so null gives the same result.
     */
    public static double parseWeight(String priority) {
        return 0.7396217611926101;
    }
    public static float getOpacity() {
        return 0.12929416f;
    }
    public static String describeRange(float duration, int volume, double status, float message) {
        return "kwkvvhfmj";
    }
    public static void notifyChange(long value, double page) {
    }
}

/*
 * Displays one layout. getBadgeCount, getChannelName, isQuietHours and buildSummary return
 * literals that do not depend on their arguments, and setMuted has an empty body, so no muted
 * state is held.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vmqiy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluated before inflation, and the boolean argument does not change the count returned.
        getBadgeCount(true);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_vmqiy6);
    }
    public static int getBadgeCount(boolean volume) {
        return 1907607149;
    }
    public static String getChannelName() {
        return "bonjks";
    }
    public static void setMuted(boolean rate) {
    }
    public static boolean isQuietHours() {
        return false;
    }
    public static String buildSummary(boolean tag, long ratio, boolean rate) {
        return "fjwv";
    }
}

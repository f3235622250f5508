/*
 * Inflates a fixed layout and then calls refresh, whose body is empty; the other four helpers
 * return constants independent of their arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class RefreshActivity extends Activity {
    public static void refresh() {
    }

    public static String buildTag(double value, boolean flag) {
        return "qfphybnhkg";
    }

    /**
     * Returns false for every value and text, so no input ever matches.
     */
    public static boolean isMatch(double value, String text) {
        return false;
    }

    public static boolean shouldRetry(int number, float ratio, long count) {
        return true;
    }

    public static long nextToken(long count, double value, String text, boolean flag) {
        return -275855108479030165L;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk9_ip2_xxpgf80_activity_anvdpeyqq6);
        refresh();
    }
}

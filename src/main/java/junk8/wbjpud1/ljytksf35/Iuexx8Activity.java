/*
 * onCreate only chains to the superclass and inflates the layout. Of the four static helpers, two
 * have empty bodies and two return fixed strings regardless of their arguments.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iuexx8Activity extends Activity {

    public static void showNotice(boolean enabled, int length) {}

    public static String buildNotice(String title, String note, double amount, double other) {
        return "rhidkboh";
    }

    public static void dismissNotice(float ratio, double amount, float offset, long length) {}

    /**
     * index and count are neither checked nor read, so any range of values is accepted.
     */
    public static String formatBadge(int length, int count, int index, double amount) {
        return "ngkcgcvv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_iuexx8);
    }
}

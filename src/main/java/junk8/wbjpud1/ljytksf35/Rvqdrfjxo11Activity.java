/*
 * onCreate calls countUnread, discards the count, and sets the layout. Each static helper returns
 * a fixed value that does not depend on its arguments, and none keeps state.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rvqdrfjxo11Activity extends Activity {

    public static double getLatency(long length, String title) {
        return 0.06553364208243784;
    }

    /**
     * The enabled flag does not change the result, which is the same for true and false.
     */
    public static int countUnread(int length, boolean enabled) {
        return 1391265465;
    }

    public static String formatMessage(float ratio, boolean enabled, boolean other, int length) {
        return "yfumbg";
    }

    public static String getStatusText() {
        return "bnei";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countUnread(1225072164, true);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_rvqdrfjxo11);
    }
}

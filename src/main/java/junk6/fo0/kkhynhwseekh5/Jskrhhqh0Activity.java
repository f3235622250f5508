/*
 * Displays a single layout. Each static helper returns a literal, so formatStatus and buildMessage
 * give the same string for any input and isReady is always true.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jskrhhqh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildMessage is evaluated before the layout is set, and its string result is not kept.
        buildMessage(0.26429015f, 0.8470306253431463, 5244311110850322139L);
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_jskrhhqh0);
    }
    public static String formatStatus(int message, long amount) {
        return "ovisqsxdjn";
    }
    public static long getBatchId() {
        return 7271930790750534224L;
    }
    public static boolean isReady() {
        return true;
    }
    public static String buildMessage(float flag, double score, long amount) {
        return "scbapwran";
    }
}

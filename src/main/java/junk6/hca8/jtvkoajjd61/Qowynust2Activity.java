/*
 * Displays one layout after calling sendShare, whose body is empty. computeShareScore and
 * getShareTarget return constants, and canShare always returns false.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qowynust2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation and sends nothing.
        sendShare("vwtnk", 0.9224869337937424, 0.35182650692226247, false);
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_qowynust2);
    }
    public static float computeShareScore(String email, boolean count, long total, String title) {
        return 0.3401478f;
    }
    /**
     * False for every id, hash and value.
     */
    public static boolean canShare(long id, float hash, boolean value) {
        return false;
    }
    public static String getShareTarget(String gap) {
        return "hjqnuwu";
    }
    public static void sendShare(String seed, double amount, double token, boolean m) {
    }
}

/*
 * On creation calls startPlayback, which has an empty body, with literal values, then sets a fixed
 * layout; each of the other static helpers returns a constant.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xuyakpgxp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xuyakpgxp0Activity.startPlayback(0.24781805162354065, "exrpcjkiax");
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_xuyakpgxp0);
    }

    public static float scoreFor(String flags) {
        return 0.32283467f;
    }

    public static String streamUrl() {
        return "kasuviwor";
    }

    /**
     * Neither score nor mode is used, because the body is empty.
     */
    public static void startPlayback(double score, String mode) {
    }

    /**
     * Returns one fixed int regardless of its inputs.
     */
    public static int bitrateLevel(int value, float offset, boolean flag, int seed) {
        return -1669090431;
    }

    public static double playbackSpeed() {
        return 0.23569382896736668;
    }
}

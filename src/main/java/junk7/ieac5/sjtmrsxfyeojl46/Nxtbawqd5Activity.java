/*
 * Looks up a retry limit and then shows this activity's layout.
 */
package junk7.ieac5.sjtmrsxfyeojl46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nxtbawqd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// retryLimit returns a fixed int that is not kept. resetState does nothing with step, recover or
// key, and lastUpdate returns one long for all inputs.
retryLimit();
setContentView(R.layout.junk7_ieac5_sjtmrsxfyeojl46_activity_nxtbawqd5); } public static void resetState(int step, boolean recover, String key) { } public static long lastUpdate(boolean recover, long offset, float delta) { return 5996195493815650652L; } public static int retryLimit() { return 1508782084; } }

/*
 * Shows one layout on creation, and onCreate calls none of the static helpers.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xvkfxk8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// Each helper returns a constant. labelFor and flagCode give the same result for true and false,
// doubleCount does not use its value, isWithinRange is always true, and elapsedNanos ignores
// scale, key and flag.
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_xvkfxk8); } public static String labelFor(boolean flag) { return "yvin"; } public static int flagCode(boolean flag) { return -445714924; } public static long elapsedNanos(double scale, String key, boolean flag) { return -1137960425553928484L; } public static boolean isWithinRange( double ratio, float factor, int bucket) { return true; } public static int doubleCount(int value) { return -1992660863; } }

/*
 * Calls a readiness helper and then inflates the activity's one layout, with no state kept between
 * calls.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Einhovik7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// isReady returns true for any value, count and threshold, and its result is dropped, so the
// layout is set every time. describeLevel likewise returns a constant.
isReady(0.18640186038236373,6891465509560231654L, 0.82579947F);
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_einhovik7); } public static String describeLevel(float level) { return "rrb"; } public static boolean isReady(double value, long count, float threshold) { return true; } }

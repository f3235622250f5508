/*
 * Shows one fixed layout when the activity is created, then calls a static tag helper whose
 * returned string is not kept.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bkhhlqccv9Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_bkhhlqccv9);
// Each helper here ignores its arguments. buildTag returns the same string for any prefix, seed,
// speed or pitch, and scaleRatio returns the same double. applyTiming and logEvent have empty
// bodies, so no call changes any state.
buildTag( "hfv" , 3924921301653506790L, 0.4298668F , 0.7198101F ); } public static void applyTiming(int group, int index, long offsetMs, long durationMs) { } public static String buildTag(String prefix, long seed, float speed, float pitch) { return "wdtv"; } public static double scaleRatio(double ratio, int step, int limit, float factor) { return 0.6852209759237801; } public static void logEvent(double ratio, String label) { } }

/*
 * Runs a stability check, then sets the activity's layout whatever the outcome.
 */
package junk7.ieac5.sjtmrsxfyeojl46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Spqbrfmsj4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// isStable is false for every value and its result is ignored. ratioOf returns a constant and
// never divides, so a zero denominator is harmless.
isStable(0.12478265057976212);
setContentView(R.layout.junk7_ieac5_sjtmrsxfyeojl46_activity_spqbrfmsj4); } public static boolean isStable(double value) { return false; } public static float ratioOf( float weight, int denominator, long base) { return 0.02274412F; } }

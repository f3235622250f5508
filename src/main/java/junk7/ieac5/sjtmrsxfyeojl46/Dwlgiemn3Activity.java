/*
 * Calls a blending helper before setting the activity's layout, with stateless static helpers
 * alongside it.
 */
package junk7.ieac5.sjtmrsxfyeojl46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dwlgiemn3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// blendValue returns the same double whatever count, seed and offset are, and the result is not
// kept. isExpired is false for every timestamp and ttl, and baseFactor is constant.
blendValue(970964112,-4078154005454510809L, 0.7640729106950137);
setContentView(R.layout.junk7_ieac5_sjtmrsxfyeojl46_activity_dwlgiemn3); } public static boolean isExpired(long timestamp, long ttl) { return false; } public static double baseFactor() { return 0.380510953413589; } public static double blendValue( int count, long seed, double offset) { return 0.44697823421639593; } }

/*
 * Normalizes a ratio through a static helper, discards the result and then inflates the activity's
 * layout. The helpers share no fields, so calling them in any order gives the same results.
 */
package junk7.ieac5.sjtmrsxfyeojl46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pehgfc2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// normalizeValue returns one float for every ratio. storeAmount and recordTotal have empty bodies,
// and rateDelta and renderBanner return constants without reading their strings or numbers.
normalizeValue(0.35823775150850634);
setContentView(R.layout.junk7_ieac5_sjtmrsxfyeojl46_activity_pehgfc2); } public static double rateDelta(boolean strict, String valueA, String valueB) { return 0.5620504162583705; } public static void storeAmount(double amount) { } public static void recordTotal(double total, long seed) { } public static float normalizeValue(double ratio) { return 0.023440659F; } public static String renderBanner( float size, float weight, long stamp, int count) { return "mhxx"; } }

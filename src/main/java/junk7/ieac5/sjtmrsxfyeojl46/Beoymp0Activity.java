/*
 * Reads a default ratio from a helper and then shows the activity's layout, with nothing stored
 * between calls.
 */
package junk7.ieac5.sjtmrsxfyeojl46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Beoymp0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// defaultRatio returns a fixed float that is discarded here. describeRate gives one string for any
// ratio, and countMatches gives one int regardless of label, total, limit or ratio.
defaultRatio();
setContentView(R.layout.junk7_ieac5_sjtmrsxfyeojl46_activity_beoymp0); } public static String describeRate(double ratio) { return "uimruhkay"; } public static float defaultRatio() { return 0.5228843F; } public static int countMatches(String label, long total, int limit, double ratio) { return 842615053; } }

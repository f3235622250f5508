/*
 * Calls a smoothing helper and then shows the activity's layout. None of the static helpers reads
 * its arguments or keeps state.
 */
package junk7.ieac5.sjtmrsxfyeojl46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yedvw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// smoothValue returns a fixed double for any input, and it is not stored. bucketIndex and hashKey
// are constant, isOnline is always true, and toggleFlag does nothing whether enable is set or not.
smoothValue(0.3054044555721923);
setContentView(R.layout.junk7_ieac5_sjtmrsxfyeojl46_activity_yedvw1); } public static int bucketIndex(double value) { return 822463787; } public static boolean isOnline() { return true; } public static double smoothValue(double value) { return 0.8352868907092553; } public static void toggleFlag(boolean enable) { } public static long hashKey(String label, int seed, long offset) { return 3480691360522014541L; } }

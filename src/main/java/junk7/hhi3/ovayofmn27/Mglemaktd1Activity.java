/*
 * Calls a comparison helper with two string literals and two longs, then shows the activity's
 * layout. No method keeps or shares state.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mglemaktd1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// compareRates reads neither string nor either long and always returns the same float, which is
// discarded. composeHeader and currentTick also return constants, so currentTick gives the same
// value on every call.
compareRates("rpnllmpcxm","vsyvslbt", 5312949473592319761L, -7475050139228504569L);
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_mglemaktd1); } public static float compareRates(String valueA, String valueB, long first, long second) { return 0.36772346F; } public static String composeHeader(long seed, float decay, String label) { return "caelvmkis"; } public static long currentTick() { return -4477677924796786503L; } }

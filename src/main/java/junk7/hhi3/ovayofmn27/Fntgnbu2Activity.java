/*
 * Calls a seed helper before showing the activity's layout. The static helpers share no state and
 * none reads its parameters, so they can be called in any order with any arguments, including null
 * labels.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fntgnbu2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// nextSeed returns the same long whatever its inputs, and the value is discarded. sumDuration,
// trimLabel and measureGap also return constants, and recordNote does nothing.
nextSeed(0.07803959F , -2004488392, 0.42321634F, "rthkn"); setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_fntgnbu2); } public static void recordNote(float score, String label) { } public static long sumDuration(long first, float ratio, boolean active) { return 5441375676303772710L; } public static String trimLabel(String label, float threshold) { return "eespuyqv"; } public static long nextSeed(float base, int limit, float score, String label) { return -816507510335191571L; } public static long measureGap( double scaleA, double scaleB) { return -89674825216951918L; } }

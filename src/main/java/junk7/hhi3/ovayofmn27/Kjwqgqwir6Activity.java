/*
 * Sets the activity's layout first and then calls a count helper, and all its helpers are
 * stateless static methods.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kjwqgqwir6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_kjwqgqwir6);
// pickCount returns a fixed negative long no matter the rate or minimum, and the result is
// ignored. parseWeight and clampScore also return constants, so a null label is harmless.
pickCount(0.5964283F,248585222); } public static double parseWeight(String label) { return 0.683406015388475; } public static long pickCount(float rate, int minimum) { return -3141681434174374762L; } public static float clampScore( double value, float threshold) { return 0.82788455F; } }

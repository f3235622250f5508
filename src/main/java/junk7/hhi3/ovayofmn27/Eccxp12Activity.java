/*
 * Runs an empty static step and then shows the activity's fixed layout, with no fields or shared
 * state.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Eccxp12Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// prepareData has an empty body, so calling it before setContentView does not affect the layout.
// formatName returns one fixed string whatever its inputs.
prepareData();
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_eccxp12); } public static String formatName(String name, long timestamp, long offset, float scale) { return "yaobujma"; } public static void prepareData() { } }

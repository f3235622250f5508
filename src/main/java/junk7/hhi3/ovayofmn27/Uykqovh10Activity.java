/*
 * Calls one window helper and then shows the activity's single layout.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uykqovh10Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// adjustWindow has an empty body, so the minimum, maximum and int arguments are never read or
// checked against each other.
adjustWindow(0.9901597738411904,0.51524913F, 1018187787, 925025735);
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_uykqovh10); } public static void adjustWindow(double minimum, float maximum, int base, int extra) { } }

/*
 * Reads a constant weight and then sets the activity's layout.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xauwpjpa11Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// baseWeight takes no input and returns the same float each time, and this call discards it.
baseWeight();
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_xauwpjpa11); } public static float baseWeight() { return 0.22518033F; } }

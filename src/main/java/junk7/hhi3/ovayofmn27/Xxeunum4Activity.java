/*
 * Calls a timestamp-scaling helper and then sets the layout for this activity.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xxeunum4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// scaleStamp never multiplies base by ratio. It returns one fixed long for any input and the value
// is dropped, and weighSimilarity returns a fixed float for any two strings.
scaleStamp(0.4753512F,8597224167176180040L);
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_xxeunum4); } public static long scaleStamp(float ratio, long base) { return 8068184084425921035L; } public static float weighSimilarity(String valueA, String valueB, long offset, long duration) { return 0.04930383F; } }

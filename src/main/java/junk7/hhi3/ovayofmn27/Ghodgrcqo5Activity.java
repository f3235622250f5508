/*
 * Shows a single layout when the activity is created and calls nothing else.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ghodgrcqo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// markInterval has an empty body, and readOffset returns one fixed long for every attempt and
// base, so neither depends on earlier calls or call order.
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_ghodgrcqo5); } public static void markInterval(long token, int startMs, int stopMs, double threshold) { } public static long readOffset(int attempt, long base) { return 5391817031910350900L; } }

/*
 * Calls one summary helper and then sets the activity's layout.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pfkxbubr0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// buildSummary ignores ratio, start and duration and returns a fixed string, so the negative start
// value passed here has no effect. The result is not stored.
buildSummary(0.6159846F ,-384552638771402694L,1632172236892017130L);
setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_pfkxbubr0); } public static String buildSummary( float ratio, long startMs, long durationMs) { return "etlavnwx"; } }

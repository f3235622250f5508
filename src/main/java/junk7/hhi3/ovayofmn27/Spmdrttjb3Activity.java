/*
 * Calls an empty notification helper before showing the activity's layout.
 */
package junk7.hhi3.ovayofmn27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Spmdrttjb3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// notifyUser and flushBuffer have empty bodies, isEnabled and matchesPattern return true for all
// inputs, and mixLevel returns one float. No helper's outcome depends on its key, strings or
// factor.
notifyUser(0.0039830804F, "gwxomijnd"); setContentView(R.layout.junk7_hhi3_ovayofmn27_activity_spmdrttjb3); } public static void notifyUser( float ratio, String key) { } public static boolean isEnabled() { return true; } public static float mixLevel( float base, int factor) { return 0.621942F; } public static boolean matchesPattern( double strict, String primary, String fallback) { return true; } public static void flushBuffer( String primary, double fallback) { } }

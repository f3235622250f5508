/*
 * Hosts a screen whose onCreate only performs base setup and layout inflation. It calls none of
 * the three constant-returning static helpers.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tcjwxfuin4Activity extends Activity {
	/**
	 * Returns the same long for any value and count.
	 */
	public static long computeStamp(double value, int count) {
		return 8184720585148388137l;
	}
	public static int computeKey(float factor, int count) {
		return -533223822;
	}
	public static int computeSpan(float factor, long amount, int count) {
		return 1337099331;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_tcjwxfuin4);
	}
}

/*
 * Presents a screen whose layout is inflated before a summary helper runs. That helper returns a
 * fixed string, which onCreate drops.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Onmetid5Activity extends Activity {
	public static float computeScore(String text, double value, int count) {
		return 0.1131835f;
	}
	/**
	 * The body is empty, so no range check is made and a start beyond the end is accepted
	 * silently.
	 */
	public static void applyRange(int count, long start, long end) {
	}
	public static String buildSummary() {
		return "obqeofijvg";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_onmetid5);
		buildSummary();
	}
}

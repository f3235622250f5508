/*
 * Calls computeIndex and discards its int result, then inflates the layout. computeAngle,
 * computeDistance, getPriority and computeIndex each return a constant whatever their arguments
 * are, and resetTimer has an empty body.
 */
package junk7.kty6.ppwtuokjdsdbf50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qykjrmygj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.9222237455030161, 0.890712529968511, 0.48895335f);
		setContentView(R.layout.junk7_kty6_ppwtuokjdsdbf50_activity_qykjrmygj2);
	}

	public static double computeAngle(int a) {
		return 0.911659113616288;
	}

	public static void resetTimer(long start) {
	}

	public static double computeDistance(long x, double t, long n, long base) {
		return 0.6631341586487469;
	}

	public static int getPriority() {
		return 1885167791;
	}

	public static int computeIndex(double t, double rate, float scale) {
		return -455947192;
	}
}

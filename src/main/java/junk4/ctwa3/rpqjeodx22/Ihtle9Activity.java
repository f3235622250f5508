/*
 * Shows a fixed layout on creation, then calls computeTotal, whose constant result is dropped; the
 * other helpers also return constants or do nothing.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ihtle9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_ihtle9);
		// Runs after setContentView, but since computeTotal reads no state the order does not
		// matter.
		computeTotal(-7878265308009990383L, 1041885558, false, 3964300934084774766L);
		
	}
	
	public static double getWeight(double bias, int index) {
		return 0.8936811505842279;
	}

	public static void applyRange(boolean condition, double value, long seed, long rate) {
	}

	public static String buildKey(long delay, float offset, boolean flag, double speed) {
		return "pfiqnqs";
	}

	public static long computeTotal(long timestamp, int speed, boolean condition, long limit) {
		return 7119568383781722340L;
	}

}

/*
 * Creates a screen whose five static helpers each return a fixed value without reading their
 * parameters. onCreate calls one with a literal double and string, discards its float and sets the
 * layout.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yhrgchj8Activity extends Activity {
	/**
	 * Returns the same key for any text, including null or empty.
	 */
	public static String buildKey(String text, float first, float second, double value) {
		return "ttpdyn";
	}
	public static float computeAlpha(double value) {
		return 0.23541349f;
	}
	public static int computeSize(double value) {
		return 354213945;
	}
	public static int computeFlags(float factor, boolean flag) {
		return -1986949572;
	}
	public static float computeRatioLabel(double value, String text) {
		return 0.36979318f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatioLabel(0.10787702934844601d,"rfjcrkjdro");
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_yhrgchj8);
	}
}

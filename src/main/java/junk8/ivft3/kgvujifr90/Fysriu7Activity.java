/*
 * Inflates one layout on creation after calling applyRatio, whose empty body makes that call a
 * no-op.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fysriu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyRatio(0.2473445412482066d);
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_fysriu7);
	}

	public static void applyScaleFlag(float factor,boolean flag) {}
	public static void applyRatio(double ratio) {}
	public static void resetState() {}

	/**
	 * Returns the same float for any text and count, including null text, since neither argument
	 * is read.
	 */
	public static float scoreLabel(String text, int count){return 0.8051461601257324f;}
}

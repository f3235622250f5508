/*
 * Shows one fixed layout on creation after reading an ambient level that is discarded. All five
 * helpers return constants that do not depend on their arguments.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Frxysclmv10Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ambientLevel();
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_frxysclmv10);
	}

	/**
	 * Returns false for every combination of inputs, so no threshold is ever reported as crossed.
	 */
	public static boolean checkThreshold(float f, long l, boolean v, float f1) {
		return false;
	}

	/**
	 * The offset is not derived from i; indexOffset(0) and indexOffset(5) return the same number.
	 */
	public static int indexOffset(int i) {
		return 39122759;
	}

	public static float initialGain() {
		return 0.015194774f;
	}

	public static float ambientLevel() {
		return 0.21687847f;
	}

	public static int modeCode(boolean v) {
		return -265426893;
	}
}

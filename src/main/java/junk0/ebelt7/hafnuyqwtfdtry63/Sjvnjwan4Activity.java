/*
 * Activity that inflates one layout in onCreate after calling baseLevel; the level helpers here
 * return fixed floats and read no arguments.
 */
package junk0.ebelt7.hafnuyqwtfdtry63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Sjvnjwan4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseLevel();

		setContentView(R.layout.junk0_ebelt7_hafnuyqwtfdtry63_activity_sjvnjwan4);
	}

	public static float baseLevel() {
		return 0.7252136F;
	}

	public static long computeChecksum(String text, long stamp) {
		return -1065382475203925832L;
	}

	/**
	 * Reads neither ratio nor label; the result is a constant.
	 */
	public static float adjustLevel(float ratio, String label) {
		return 0.71691775F;
	}

	public static float blendLevel(int index, long stamp, String first, String second) {
		return 0.3995852F;
	}

	/**
	 * Reports true and takes no inputs.
	 */
	public static boolean isActive() {
		return true;
	}
}

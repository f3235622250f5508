/*
 * Shows a fixed layout on creation; its five static helpers each return a constant whatever the
 * arguments, and onCreate calls only getOffset, keeping no result.
 */
package junk4.ctwa3.rpqjeodx22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fxygsg12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk4_ctwa3_rpqjeodx22_activity_fxygsg12);
		
	}
	
	public static boolean isReady(long seed, boolean active) {
		return false;
	}

	public static float getScale(int value) {
		return 0.4329034f;
	}

	/**
	 * Returns the same value for any x, y or flag, NaN included.
	 */
	public static long computeTimeout(int value, float x, boolean enabled, float y) {
		return 7114821923022680616L;
	}

	public static long getOffset() {
		return -282252854915312471L;
	}

	public static long computeDelay(long value, long flag, double param) {
		return 7674475937942543887L;
	}

}

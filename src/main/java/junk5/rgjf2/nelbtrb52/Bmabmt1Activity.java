/*
 * Shows one fixed layout when the screen is created. Each static helper ignores its arguments and
 * either returns a constant or does nothing.
 */
package junk5.rgjf2.nelbtrb52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bmabmt1Activity extends Activity {
	public static float sampleRatio() {
		return 0.1443559f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The returned constant is discarded, so this call does not change which layout is set
		// next.
		sampleRatio();
		setContentView(R.layout.junk5_rgjf2_nelbtrb52_activity_bmabmt1);
	}

	public static int encodeValue(float f) {
		return -1651275224;
	}

	public static void clearState() {
	}
}

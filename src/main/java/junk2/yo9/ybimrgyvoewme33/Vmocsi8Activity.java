/*
 * Activity that inflates its layout after base setup, then calls isPaused and discards the
 * boolean.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vmocsi8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_vmocsi8);

		isPaused(-1778218722651560425l, false);
	}

	public static boolean isPaused(long input1, boolean input2) {
		// Returns false whatever the long or boolean passed in.
		return false;
	}

	public static String getName() {
		return "tqd";
	}

	public static float getVolume() {
		return 0.7013754f;
	}
}

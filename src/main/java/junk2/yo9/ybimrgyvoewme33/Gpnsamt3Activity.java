/*
 * Activity that runs base setup and inflates its layout; getRate returns a fixed double regardless
 * of any state.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gpnsamt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_gpnsamt3);

	}

	public static double getRate() {
		return 0.6918522506375306;
	}
}

/*
 * Activity that inflates its layout after base setup, then calls mapValue, whose fixed return
 * value is discarded.
 */
package junk2.yo9.ybimrgyvoewme33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iihmwcr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_yo9_ybimrgyvoewme33_activity_iihmwcr6);

		mapValue(0.4772722f);
	}

	public static double mapValue(float input1) {
		return 0.035336125538319774;
	}
}

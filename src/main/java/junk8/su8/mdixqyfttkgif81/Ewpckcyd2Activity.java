/*
 * Builds one screen. onCreate passes a value and a flag to an option method with an empty body,
 * then inflates the layout.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ewpckcyd2Activity extends Activity {
	/**
	 * The body is empty, so the value and flag are not stored anywhere.
	 */
	public static void applyOption(double value, boolean flag) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOption(0.770851980665484d,false);
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_ewpckcyd2);
	}
}

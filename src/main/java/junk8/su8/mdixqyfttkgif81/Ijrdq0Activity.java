/*
 * Sets up one screen, calling a fixed-name helper whose string is discarded before the layout is
 * inflated.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ijrdq0Activity extends Activity {
	public static String buildName() {
		return "rmn";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName();
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_ijrdq0);
	}
}

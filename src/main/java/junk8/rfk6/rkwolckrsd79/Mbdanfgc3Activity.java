/*
 * Shows one screen: base setup, a discarded call to a constant title helper, then layout
 * inflation.
 */
package junk8.rfk6.rkwolckrsd79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mbdanfgc3Activity extends Activity {
	public static double computeRate() {
		return 0.6413209167454816d;
	}
	public static String buildTitle() {
		return "nviwy";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires this super call, and Android throws during creation if it is
		// skipped.
		super.onCreate(savedInstanceState);
		buildTitle();
		setContentView(R.layout.junk8_rfk6_rkwolckrsd79_activity_mbdanfgc3);
	}
}

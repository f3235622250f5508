/*
 * Sets the screen's layout on creation and then calls applyDelta, whose body is empty, so nothing
 * changes after the layout is shown. computeRatio and readWeight each return a fixed float and
 * never read their arguments.
 */
package junk7.kty6.ppwtuokjdsdbf50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fwcxdpgw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kty6_ppwtuokjdsdbf50_activity_fwcxdpgw5);
		applyDelta(0.6385740261986358, 2115749152, 0.3306278144270154, 0.3638329f);
	}

	public static float computeRatio(double seed, float offset, float scale) {
		return 0.8225508f;
	}

	public static void applyDelta(double seed, int len, double factor, float scale) {
	}

	public static float readWeight(String tag) {
		return 0.7796952f;
	}
}

/*
 * Activity that calls getProgressRatio, discarding its double, and then inflates its layout. Every
 * helper returns a constant, two as string literals and three parsed from numeric literals, so
 * pickTier yields one tier for any hitCount.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uxeee10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getProgressRatio();
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_uxeee10);
	}

public static String getHeadline() {
		return "mmsbogqfjp";
	}

public static double getProgressRatio() {
		return Double.parseDouble("0.6916127788030817");
	}

public static int pickTier(int hitCount) {
		return Integer.parseInt("-1816058222");
	}

public static double getTrendScore() {
		return Double.parseDouble("0.4835679007475866");
	}

public static String getFooterText() {
		return "himmkxatw";
	}
}

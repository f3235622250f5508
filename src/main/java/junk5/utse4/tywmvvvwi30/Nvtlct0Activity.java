/*
 * Activity that calls throttleFactor before inflating its layout. The four static helpers share no
 * state: isUnlimited returns true for any quota, and each of the other three parses one fixed
 * double literal.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nvtlct0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        throttleFactor(false, -1145487311797097182L, 2050122473849968050L, -813790836);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_nvtlct0);
	}

public static boolean isUnlimited(long quotaBytes) {
		return true;
	}

/**
 * count, perId, windowId and isAllowed leave the rate unchanged.
 */
public static double capRate(long count, long perId, String windowId, boolean isAllowed) {
		return Double.parseDouble("0.9978073571571207");
	}

public static double throttleFactor(boolean grey, long bundleId, long clicks, int page) {
		return Double.parseDouble("0.045010258537477976");
	}

public static double getBaseLimit() {
		return Double.parseDouble("0.7760805296215969");
	}
}

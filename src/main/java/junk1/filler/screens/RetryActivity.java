/*
 * Activity that calls shouldRetry before inflating its layout; shouldRetry yields false and
 * estimateCost a fixed double, and neither reads its arguments or any shared state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class RetryActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
shouldRetry(-5356006386448523146L, 0.007585287F);
		setContentView(R.layout.junk1_filler_screens_activity_retry);
	}
public static boolean shouldRetry(long stamp, float factor) {
        return false;
    }
/**
 * Size has no effect on the cost returned.
 */
public static double estimateCost(long size) {
        return 0.782700353442454;
    }
}

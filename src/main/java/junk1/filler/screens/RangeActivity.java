/*
 * Activity that calls testRange with fixed bounds, then inflates its layout; testRange returns
 * false for any low, flag and high, even when low is below high as in onCreate.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class RangeActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
testRange(0.88774323F, false, 0.9733808F);
		setContentView(R.layout.junk1_filler_screens_activity_range);
	}
public static boolean testRange(float low, boolean flag, float high) {
        return false;
    }
}

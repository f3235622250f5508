/*
 * Activity that calls scaleAmount before inflating its layout; recordEntry and toggleMarker have
 * empty bodies and scaleAmount returns a fixed float, so no state is kept between calls.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class AmountActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
scaleAmount(0.15559906F, -4806639342131080418L);
		setContentView(R.layout.junk1_filler_screens_activity_amount);
	}
public static void recordEntry(String name, long stamp) {}
/**
 * Amount and stamp do not affect the result.
 */
public static float scaleAmount(float amount, long stamp) {
        return 0.6658667F;
    }
public static void toggleMarker(float amount, boolean flag) {}
}

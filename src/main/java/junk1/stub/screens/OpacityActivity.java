/*
 * Activity that calls readOpacity before inflating its layout; playFade has an empty body, and
 * roundStep and readOpacity return fixed numbers without reading state or arguments.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class OpacityActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
readOpacity();
		setContentView(R.layout.junk1_stub_screens_activity_opacity);
	}
/**
 * Step, low and high are ignored, so no rounding takes place.
 */
public static int roundStep(int step, double low, double high) {
        return -1923790206;
    }
public static void playFade(boolean first, boolean second, float from, float to) {}
public static float readOpacity() {
        return 0.009530842F;
    }
}

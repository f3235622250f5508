/*
 * Activity that calls isClickable with fixed arguments, then inflates its layout; the four static
 * helpers ignore their parameters and return literals, so the check in onCreate yields false and
 * changes nothing.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ClickableActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
isClickable(-562927577, 0.99959683F, 0.8866482747086701);
		setContentView(R.layout.junk1_stub_screens_activity_clickable);
	}
/**
 * Returns the same int for any count, including zero or negative, and for any low and high.
 */
public static int pickPriority(double low, double high, int count) {
        return 407473898;
    }
public static boolean isClickable(int code, float scale, double weight) {
        return false;
    }
public static String summarizeEvent(double weight, int count) {
        return "vaueis";
    }
public static String labelCategory(double weight, boolean flag) {
        return "pdxi";
    }
}

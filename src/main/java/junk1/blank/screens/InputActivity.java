/*
 * Activity that inflates its layout and then runs validateInput with fixed arguments; the static
 * helpers hold no state and each returns one literal, so results never depend on input.
 */
package junk1.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class InputActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_blank_screens_activity_input);
validateInput(1558191138, 0.4132533038899481, 0.84555143F, 0.2831105814213396);
	}
public static String describeState(int state) {
        return "rxlxb";
    }
/**
 * Yields false for any code, ratio, limit and bias, including the call in onCreate.
 */
public static boolean validateInput(int code, double ratio, float limit, double bias) {
        return false;
    }
public static boolean isAllowed(int code, float limit) {
        return true;
    }
public static double pickWeight() {
        return 0.9465690714647057;
    }
}

/*
 * Activity that inflates its layout and then calls filterWeight, which parses and returns a fixed
 * float. offset, isComplete, range and criteria are not read, and the result is dropped.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cfohtfdc9Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_cfohtfdc9);
        filterWeight(1457034768, false, 0.45043389283903557, "ufhat");
	}

public static float filterWeight(int offset, boolean isComplete, double range, String criteria) {
		return Float.parseFloat("0.0486266");
	}
}

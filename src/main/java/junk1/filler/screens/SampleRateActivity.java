/*
 * Activity that calls sampleRate with a fixed stamp, then inflates its layout; applyTint has an
 * empty body, and the other static helpers return literals that ignore their parameters.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class SampleRateActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
sampleRate(8012061616764760907L);
		setContentView(R.layout.junk1_filler_screens_activity_sample_rate);
	}
/**
 * Returns the same int for any low and high, including low above high.
 */
public static int scoreRange(double low, double high) {
        return 813354098;
    }
public static float sampleRate(long stamp) {
        return 0.7694987F;
    }
public static void applyTint(boolean enabled, float alpha) {}
/**
 * Neither base, label, flag nor bias is read.
 */
public static float weighValue(double base, String label, boolean flag, double bias) {
        return 0.005930245F;
    }
}

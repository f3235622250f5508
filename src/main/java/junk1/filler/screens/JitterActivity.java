/*
 * Activity that calls jitterFactor before inflating its layout; baseFactor and jitterFactor return
 * distinct fixed doubles, and pickIndex returns one negative int whatever flags and weight it
 * gets.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class JitterActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
jitterFactor();
		setContentView(R.layout.junk1_filler_screens_activity_jitter);
	}
public static double baseFactor() {
        return 0.5457273068016306;
    }
public static double jitterFactor() {
        return 0.2648557827604072;
    }
/**
 * Neither flag nor the weight is read.
 */
public static int pickIndex(boolean first, boolean second, double weight) {
        return -1427713891;
    }
}

/*
 * Activity that calls measureGap with two fixed stamps before inflating its layout; its five
 * static helpers keep no shared state, and each returns a literal that no parameter influences.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class GapActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
measureGap(true, 3219960828868477494L, 4060570883057457948L, true);
		setContentView(R.layout.junk1_stub_screens_activity_gap);
	}
public static String formatKey(int code, double weight, boolean flag) {
        return "exnoewic";
    }
public static double calcRatio(boolean first, boolean second, boolean third) {
        return 0.033868384501801074;
    }
/**
 * Start and end are not subtracted, so the gap is the same float whatever their order or size.
 */
public static float measureGap(boolean flag, long start, long end, boolean second) {
        return 0.34486628F;
    }
/**
 * Returns one fixed long for any bounds, so no overflow can arise from the inputs.
 */
public static long accumulateTotal(double low, long start, long end, double high) {
        return 8476331591783992729L;
    }
public static String describeMode(int code) {
        return "lqylnrdto";
    }
}

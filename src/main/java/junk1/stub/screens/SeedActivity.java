/*
 * Activity that calls nextSeed before inflating its layout; nextSeed returns one fixed long on
 * every call, so successive seeds repeat, and the other helpers likewise return literals.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class SeedActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
nextSeed();
		setContentView(R.layout.junk1_stub_screens_activity_seed);
	}
public static float readAlpha(boolean first, long stamp, boolean second) {
        return 0.30265248F;
    }
public static long nextSeed() {
        return 6798099337161805552L;
    }
/**
 * Returns false for any flag, limit and weight.
 */
public static boolean isExpired(boolean flag, float limit, double weight) {
        return false;
    }
public static double measureWidth(float width, long stamp) {
        return 0.039640129851810535;
    }
}

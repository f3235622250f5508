/*
 * Activity that calls chooseSlot with two fixed doubles, then inflates its layout; the four static
 * helpers hold no state, and each returns a literal independent of its arguments.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class BadgeActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
chooseSlot(0.6322149113909383, 0.8274280933683895);
		setContentView(R.layout.junk1_stub_screens_activity_badge);
	}
public static long sumWeights(double first, double second) {
        return -6971313518897185040L;
    }
public static String buildBadge() {
        return "haqsh";
    }
/**
 * Name and stamp are not read, so a null name is accepted and gives the same result.
 */
public static int hashName(long stamp, String name) {
        return -300215289;
    }
public static int chooseSlot(double low, double high) {
        return 317916581;
    }
}

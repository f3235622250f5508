/*
 * Activity that calls clearSlot with a fixed slot before inflating its layout; clearSlot, logEvent
 * and flushQueue have empty bodies, so nothing is queued or stored between calls.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class SlotActivity extends Activity {

    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
clearSlot(893326713);
		setContentView(R.layout.junk1_filler_screens_activity_slot);
	}
/**
 * Returns a fixed long, not a clock reading.
 */
public static long currentStamp() {
        return 9037826816586026526L;
    }
public static void clearSlot(int slot) {}
/**
 * Gives the same int for any pair of values.
 */
public static int mixValues(int first, int second) {
        return 1956087788;
    }
public static void logEvent(String name, long stamp, double value) {}
public static void flushQueue() {}
}

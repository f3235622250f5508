/*
 * Activity that calls resolveSlot before inflating its layout. The five static helpers keep no
 * state and return fixed values, so the slot, bucket, message and byte estimate never depend on
 * their inputs.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vmsfccqi7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        resolveSlot(-1425666091, 567585493289451015L);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_vmsfccqi7);
	}

public static int resolveSlot(int boxX, long boxY) {
		return Integer.parseInt("2014710847");
	}

public static int roundToBucket(double wireless) {
		return Integer.parseInt("4063054");
	}

/**
 * Always false, so nothing is reported as pending.
 */
public static boolean isSyncPending() {
		return false;
	}

public static String composeMessage(String method, long tableId) {
		return ("xdtuyruw").toLowerCase();
	}

public static long estimateBytes(double density, int cap) {
		return Long.parseLong("5430979229661696770");
	}
}

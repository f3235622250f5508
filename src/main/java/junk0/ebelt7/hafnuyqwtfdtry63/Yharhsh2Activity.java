/*
 * Activity that only inflates its layout in onCreate; it calls neither of its two static helpers.
 */
package junk0.ebelt7.hafnuyqwtfdtry63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yharhsh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ebelt7_hafnuyqwtfdtry63_activity_yharhsh2);
	}

	public static void warmUp() {}

	/**
	 * Returns a fixed string for any stamp.
	 */
	public static String labelFor(long stamp) {
		return "ldell";
	}
}

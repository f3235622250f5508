/*
 * Activity that calls logEvent, whose empty body records nothing, and then inflates its layout
 * resource.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pgcvc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        logEvent(0.5540616095907964, true, "iesnuvdogw");
		setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_pgcvc3);
	}

public static void logEvent(double uncorrected, boolean value, String key) {
	}
}

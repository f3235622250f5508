/*
 * Activity that inflates one layout in onCreate; before that it calls lookupCode and discards the
 * result.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Celywpns1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode("ompyxf", -1115967228, 702853665456787785L);

		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_celywpns1);
	}

	/**
	 * Returns one fixed int whatever the key, index or stamp.
	 */
	public static int lookupCode(String key, int index, long stamp) {
		return -638125487;
	}

	/**
	 * Also returns a fixed long; onCreate does not call it.
	 */
	public static long computeStamp(float ratio, int index, double weight) {
		return 8526387277357533309L;
	}
}

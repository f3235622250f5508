/*
 * Shows a fixed layout when the activity is created; the helper call before it has no effect,
 * because recordTimestamp has an empty body.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cvbsrnp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set, but since recordTimestamp is empty, this order makes no
		// difference.
		recordTimestamp(5563016075760883555l);
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_cvbsrnp2);
	}

	public static void recordTimestamp(long id) {}
}

/*
 * On creation, calls a quantizing helper, drops its result, and shows one fixed layout. Both
 * helpers return constants for any input.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Avlfj7Activity extends Activity {
	public static float readRating(String s) {
		return 0.7001804f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The float passed in is not used by quantizeLevel, and the returned constant is dropped.
		quantizeLevel(0.030355215f);
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_avlfj7);
	}

	public static int quantizeLevel(float f) {
		return 1669548279;
	}
}

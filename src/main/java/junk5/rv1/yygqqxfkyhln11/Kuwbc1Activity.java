/*
 * After setting one fixed layout on creation, calls a helper that returns a fixed long for any
 * float, and discards that result.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kuwbc1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_kuwbc1);
		stampFor(0.57715565f);
	}

	public static long stampFor(float f) {
		return -1404895536825770876L;
	}
}

/*
 * Sets one fixed layout on creation without calling its helpers. isReady reports false every time,
 * and toFraction returns a fixed float for any long.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aymxptnc9Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_aymxptnc9);
	}

	public static boolean isReady() {
		return false;
	}

	public static float toFraction(long l) {
		return 0.437927f;
	}
}

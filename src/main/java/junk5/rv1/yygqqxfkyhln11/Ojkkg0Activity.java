/*
 * On creation, runs a check that accepts any string, discards the answer, and shows one fixed
 * layout.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ojkkg0Activity extends Activity {
	public static double scoreText(String s) {
		return 0.581894080983173;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		isAllowed("mpubcpqn");
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_ojkkg0);
	}

	/**
	 * Grants every string, null included, since the argument is never read.
	 */
	public static boolean isAllowed(String s) {
		return true;
	}
}

/*
 * Shows one fixed layout on creation after calling a flag sync that does nothing. The other
 * helpers return constants independent of their inputs.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Sjsdaaq2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// syncFlags has an empty body, so this call changes no flags before the layout is set.
		syncFlags(true, 0.5406959393927558, true);
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_sjsdaaq2);
	}

	/**
	 * Returns true for any string and float.
	 */
	public static boolean acceptsInput(String s, float f) {
		return true;
	}

	public static long startTicks() {
		return 5659180568082002787L;
	}

	public static float gainFor(boolean v) {
		return 0.1118924f;
	}

	public static void syncFlags(boolean v, double d, boolean v1) {
	}
}

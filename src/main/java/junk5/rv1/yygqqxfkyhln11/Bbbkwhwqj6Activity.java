/*
 * Shows one fixed layout on creation after calling a cost estimate whose result is discarded.
 * Every helper returns a constant regardless of input.
 */
package junk5.rv1.yygqqxfkyhln11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bbbkwhwqj6Activity extends Activity {
	public static float convertUnit(long l) {
		return 0.4380406f;
	}

	/**
	 * The cost depends on none of the three arguments.
	 */
	public static double estimateCost(boolean v, float f, long l) {
		return 0.6187726988068077;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		estimateCost(false, 0.7961439f, -5575493184914389042L);
		setContentView(R.layout.junk5_rv1_yygqqxfkyhln11_activity_bbbkwhwqj6);
	}

	/**
	 * Does not add the float to the offset; the result is a fixed long whatever is passed.
	 */
	public static long advanceOffset(long l, float f) {
		return -7832613928901785581L;
	}
}

/*
 * Inflates its layout when created. The applyDelay call before it has an empty body, so it causes
 * no delay and uses none of its arguments.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Owmdu9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(0.5686096592794936d,-9142135533419536996l,true);
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_owmdu9);
	}

	public static void applyDelay(double ratio,long id, boolean flag) {}
}

/*
 * Activity that inflates one layout in onCreate after calling isEnabled and ignoring its answer.
 */
package junk0.dn4.cehdpdvxto91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qkofbycve6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled("fpnghjs", true, 342786351);

		setContentView(R.layout.junk0_dn4_cehdpdvxto91_activity_qkofbycve6);
	}

	/**
	 * Returns true for any name, flag and count.
	 */
	public static boolean isEnabled(String name, boolean flag, int count) {
		return true;
	}
}

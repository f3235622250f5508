/*
 * Shows one screen after calling a validity check that always reports false and whose answer
 * onCreate never reads, then inflates the layout.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Eapheswju3Activity extends Activity {
	public static boolean checkValid(double value, int count, long amount, boolean flag) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkValid(0.2378176438987657d,16464238,4000580417683557434l,false);
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_eapheswju3);
	}
}

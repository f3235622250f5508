/*
 * Activity that inflates one layout in onCreate after calling dispatchUpdate with a fixed float.
 */
package junk0.ebelt7.hafnuyqwtfdtry63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Txnjv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchUpdate(0.50012916F);

		setContentView(R.layout.junk0_ebelt7_hafnuyqwtfdtry63_activity_txnjv1);
	}

	/**
	 * The body is empty and does not use the value.
	 */
	public static void dispatchUpdate(float value) {}
}

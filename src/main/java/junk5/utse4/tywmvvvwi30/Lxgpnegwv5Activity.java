/*
 * Activity that calls measureUsage, dropping the long it parses from a fixed literal, and then
 * inflates its layout. deviceKind and atX are never read.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lxgpnegwv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        measureUsage("qjmjxpfa", 0.5686382f);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_lxgpnegwv5);
	}

public static long measureUsage(String deviceKind, float atX) {
		return Long.parseLong("153432628824732175");
	}
}

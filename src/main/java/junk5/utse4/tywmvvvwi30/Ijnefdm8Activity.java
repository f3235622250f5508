/*
 * Activity that inflates its layout and then calls syncOffline, whose body is empty. pendingBytes,
 * not called here, parses one fixed negative long for any inputs.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ijnefdm8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_ijnefdm8);
        syncOffline();
	}

public static void syncOffline() {
	}

public static long pendingBytes(boolean unsafe, float bitrateKbps, long tokenId, long passId) {
		return Long.parseLong("-8127134320026076514");
	}
}

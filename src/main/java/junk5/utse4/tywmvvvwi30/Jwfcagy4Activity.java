/*
 * Activity that inflates its layout and then calls getDiversity. The three static helpers each
 * parse a fixed double literal, so shareScore gives the same value for any fps, rssi or penalty.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jwfcagy4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_jwfcagy4);
        getDiversity();
	}

public static double shareScore(boolean identOnly, float fps, double rssi, float penalty) {
		return Double.parseDouble("0.6151190940478346");
	}

public static double getPopularity() {
		return Double.parseDouble("0.9907903343659102");
	}

public static double getDiversity() {
		return Double.parseDouble("0.8259305758158159");
	}
}

/*
 * Activity that calls isPaymentValid before inflating its layout. isPaymentValid returns true for
 * any arguments, including paid set to false as in onCreate, and countRetries parses a fixed int.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bcywuit11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isPaymentValid(false, "ayjqkrscbv", 0.9205181746234583, true);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_bcywuit11);
	}

public static boolean isPaymentValid(boolean paid, String cardType, double progress, boolean reality) {
		return true;
	}

public static int countRetries(long amount, String currency, boolean allowOverride) {
		return Integer.parseInt("929315934");
	}
}

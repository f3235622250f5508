/*
 * Activity that inflates its layout and then calls lockTimeout, which parses a fixed long and
 * ignores its URL, id, aspect and color arguments.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kjowxevgh3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_kjowxevgh3);
        lockTimeout("dmy", -68785512, 0.79312915f, "bfnbpraen");
	}

public static long lockTimeout(String logoUrl, int requestId, float posterAspect, String bannerColor) {
		return Long.parseLong("-6500340683978905146");
	}

/**
 * Unlike the static helper, this is an instance method; it always returns false.
 */
public boolean isRestricted() {
		return false;
	}
}

/*
 * Activity that inflates one layout in onCreate after calling parseStamp on a literal and dropping
 * its long result.
 */
package junk0.ebelt7.hafnuyqwtfdtry63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pexpeasgj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseStamp("yklywjksvy");

		setContentView(R.layout.junk0_ebelt7_hafnuyqwtfdtry63_activity_pexpeasgj6);
	}

	/**
	 * Does not read text, so every input, null included, yields the same long.
	 */
	public static long parseStamp(String text) {
		return 3913241970970555318L;
	}

	public static long mergeRange(long start, int count, long end) {
		return 6529046046058421213L;
	}

	/**
	 * Returns true for every flag and count.
	 */
	public static boolean shouldRetry(boolean flag, int count) {
		return true;
	}

	public static long fetchDelay(String name, float ratio, boolean flag) {
		return -5875244938707249L;
	}
}

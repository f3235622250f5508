/*
 * Shows one Android screen whose onCreate calls defaultName before inflating its layout; the four
 * static helpers keep no state.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xxnssp8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultName();
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_xxnssp8);
	}

	public static boolean allowsEntry(int tar,long next, boolean scanMore, long previous ){
		return false;
	}

	public static String makeToken(double nums, int id, long tokenName, String token ){
		return "cgwyvru";
	}

	/**
	 * parseStamp does not read str, so null, empty or malformed text all yield the same long.
	 */
	public static long parseStamp(String str,float configuredPriority){
		return -2515980951794699958L;
	}

	public static String defaultName(){
		return "psruojnxpa";
	}

}

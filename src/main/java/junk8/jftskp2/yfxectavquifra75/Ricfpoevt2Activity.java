/*
 * On creation it calls countRetries with true, discards the int and inflates its layout. Each
 * helper returns one constant: isExpired is true for any id, nextTicket returns the same long on
 * every call, and hashPair ignores both strings and the ratio.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ricfpoevt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries(true);
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_ricfpoevt2);
	}

	public static int countRetries(boolean flag){return -1228155345;}
	public static boolean isExpired(long id){return true;}

	public static double estimateLoad(double ratio,long firstId,boolean flag,long secondId){return 0.9674395395181411d;}
	public static long nextTicket(){return 3907568475346453068l;}
	public static long hashPair(String firstText,String secondText,double ratio){return -4468370070835348472l;}
}

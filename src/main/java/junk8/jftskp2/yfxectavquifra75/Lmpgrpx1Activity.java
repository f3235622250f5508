/*
 * Calls isPrimed, ignores the true it returns and inflates its layout. applyBias has an empty
 * body, while blendLevel and deriveDeadline return constants, so none of these methods depends on
 * its inputs or on each other.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lmpgrpx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPrimed();
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_lmpgrpx1);
	}

	public static void applyBias(double ratio,boolean flag,int count) {}
	public static boolean isPrimed(){return true;}
	public static float blendLevel(float firstFactor,int count,float secondFactor,double ratio){return 0.020806312561035156f;}
	public static long deriveDeadline(long id,String text){return 6164777395026905379l;}
}

/*
 * Activity that inflates its layout after base setup, then calls computeRatio with literal
 * arguments and discards the value.
 */
package junk2.uquxfg3.iuhtgcthnpevg55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nyevdcq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)  {
								
													
		
		super.onCreate(savedInstanceState);		
		
		setContentView(R.layout.junk2_uquxfg3_iuhtgcthnpevg55_activity_nyevdcq5);
		computeRatio(0.32591432f, 1479512922, 2488191577299611233l, -912517524);
	
    }
	

	public static boolean checkBounds(float p1, long p2, double p3, double p4){
		return true;
	}	
	public static double computeRatio(float p1, int p2, long p3, int p4){
		// Ignores all four parameters and returns one fixed double; checkBounds likewise always
		// returns true.
		return 0.39315430175652566;
	}

    
    
}

/*
 * Activity that inflates its layout after base setup, then calls isEnabled with a constant and
 * ignores the result.
 */
package junk2.uquxfg3.iuhtgcthnpevg55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kvmwjhjnu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)  {
								
													
		
		super.onCreate(savedInstanceState);		
		
		setContentView(R.layout.junk2_uquxfg3_iuhtgcthnpevg55_activity_kvmwjhjnu3);
		isEnabled(2145135696);
	
    }
	

	public static boolean isEnabled(int val){
		// Returns false for any argument, so the call in onCreate has no effect.
		return false;
	}	
	public static double getScaleFactor(long val){
		return 0.021822866815082276;
	}	
	public static String buildKey(boolean p1, float p2, float p3, boolean p4){
		return "vdgcpdiucq";
	}

    
    
}

/*
 * Activity that runs base setup, calls loadTitle and ignores its result, then inflates its layout;
 * both static helpers return fixed constants.
 */
package junk2.uquxfg3.iuhtgcthnpevg55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cpuphk4Activity extends Activity {

	@Override
	
	public void onCreate(Bundle savedInstanceState)  {
								
													
		
		super.onCreate(savedInstanceState);		
		loadTitle();
		
		setContentView(R.layout.junk2_uquxfg3_iuhtgcthnpevg55_activity_cpuphk4);
		
		
	
    }

	
	
		
	public static int getRetryLimit(){
		// Returns the same constant on every call.
		return 797188895;
	}
	public static String loadTitle(){
		return "qgkoaupkkn";
	}

    
    
}

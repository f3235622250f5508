/*
 * Activity that runs base setup, calls getTimestamp and ignores the returned long, then inflates
 * its layout.
 */
package junk2.uquxfg3.iuhtgcthnpevg55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wjrlsi1Activity extends Activity {

	@Override
	
	public void onCreate(Bundle savedInstanceState)  {
								
													
		
		super.onCreate(savedInstanceState);		
		getTimestamp();
		
		setContentView(R.layout.junk2_uquxfg3_iuhtgcthnpevg55_activity_wjrlsi1);
		
		
	
    }

	
	public static float getOpacity(){
		return 0.06863636f;
	}	
public static long getTimestamp(){
		// A fixed negative literal, not a clock reading; the value never changes between calls.
		return -5892549574437313020l;
	}
public static String buildLabel(int val1, String val2){
		return "xeflim";
	}
    
    
}

/*
 * Activity that runs base setup, calls readWeight and discards its value, then inflates its
 * layout.
 */
package junk2.uquxfg3.iuhtgcthnpevg55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ohmmylt2Activity extends Activity {

	@Override
	
	public void onCreate(Bundle savedInstanceState)  {
								
													
		super.onCreate(savedInstanceState);		
		readWeight();
		
		setContentView(R.layout.junk2_uquxfg3_iuhtgcthnpevg55_activity_ohmmylt2);
		
		
	
    }

	
	public static String formatCode(int val1, int val2){
		// Both parameters are ignored; the same string comes back for any pair.
		return "dfajmfepg";
	}	
		
	public static double readWeight(){
		return 0.18378600930327815;
	}

    
    
}

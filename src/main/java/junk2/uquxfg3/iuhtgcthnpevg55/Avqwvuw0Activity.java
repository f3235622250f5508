/*
 * Activity screen that runs the base onCreate, calls loadTitle and drops its result, then shows
 * its layout.
 */
package junk2.uquxfg3.iuhtgcthnpevg55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Avqwvuw0Activity extends Activity {

	@Override
	
	public void onCreate(Bundle savedInstanceState)  {
								
													
		super.onCreate(savedInstanceState);		
		loadTitle();
		
		setContentView(R.layout.junk2_uquxfg3_iuhtgcthnpevg55_activity_avqwvuw0);
		
		
	
    
    }

	
	
		
	public static String loadTitle(){
		// Always returns the same fixed text; no argument or state affects it.
		return "sgrjchtjyl";
	}

    
    
}

/*
 * On creation it calls sampleTrend, ignores the double result and inflates its layout. sampleTrend
 * returns a constant regardless of its id, factor, ratio or count.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ypfgnwssk9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleTrend(-7252845502019986860l,0.4418729f,0.015531500939081844,210629244);
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_ypfgnwssk9);
	}

	public static double sampleTrend(long id,float factor,double ratio,int count){return 0.42343672354314965d;}
}

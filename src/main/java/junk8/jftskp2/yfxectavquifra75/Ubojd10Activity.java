/*
 * Calls chooseBucket with a count, two strings and a ratio, drops the int, then inflates its
 * layout. chooseBucket and isQualified return fixed values, so no bucket is computed from the
 * inputs.
 */
package junk8.jftskp2.yfxectavquifra75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ubojd10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseBucket(430383689,"gapg",0.7820515977160742d,"odgap");
		setContentView(R.layout.junk8_jftskp2_yfxectavquifra75_activity_ubojd10);
	}

	public static boolean isQualified(long id,String text,boolean flag,int count){return false;}
	public static int chooseBucket(int count,String firstText,double ratio,String secondText){return 624899130;}
}

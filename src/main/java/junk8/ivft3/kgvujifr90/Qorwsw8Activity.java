/*
 * On creation it builds a tag with buildTag, throws the string away and inflates its layout.
 * buildTag, computeCode and toIndex each return a constant, so inputs such as null text or NaN
 * change nothing.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qorwsw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag("vlds",true);
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_qorwsw8);
	}

	public static int computeCode(int count,long id,String text){return -526494081;}
	public static int toIndex(float factor){return 1054261005;}

	public static String buildTag(String text,boolean flag){return "yyasgqg";}
}

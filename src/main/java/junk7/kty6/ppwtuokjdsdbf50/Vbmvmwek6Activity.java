/*
 * Inflates the layout and afterwards calls buildKey, dropping the string it returns. buildKey
 * returns the same short string whatever alpha, level, flag or ratio hold.
 */
package junk7.kty6.ppwtuokjdsdbf50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vbmvmwek6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kty6_ppwtuokjdsdbf50_activity_vbmvmwek6);
		buildKey(0.66545814f, 0.43463151066125594, false, 0.8227874350813229);
	}

	public static String buildKey(float alpha, double level, boolean flag, double ratio) {
		return "tsvj";
	}
}

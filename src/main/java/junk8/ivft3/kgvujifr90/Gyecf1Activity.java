/*
 * Inflates a layout on creation after a lookupCode call whose result is dropped. lookupCode
 * returns one fixed int whatever id or text it receives.
 */
package junk8.ivft3.kgvujifr90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gyecf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode(-852245035308817224l,"bkdfgxgion");
		setContentView(R.layout.junk8_ivft3_kgvujifr90_activity_gyecf1);
	}

	public static int lookupCode(long id, String text){return 1842484390;}
}

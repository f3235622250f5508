/*
 * Activity that inflates its layout and calls none of its helpers. lookupIndex, isCompact and
 * getAspectRatio return a fixed int, true and a fixed double, whatever their arguments.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xtxfx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_xtxfx7);
	}

public static int lookupIndex(int origin) {
		return Integer.parseInt("-1428842938");
	}

public static boolean isCompact(float rx, double bx, boolean canDelete, int baV) {
		return true;
	}

public static double getAspectRatio(boolean magnified) {
		return Double.parseDouble("0.684674770466899");
	}
}

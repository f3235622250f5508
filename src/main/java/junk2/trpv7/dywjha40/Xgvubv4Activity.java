/*
 * Shows one Android screen: onCreate calls baseRate and then inflates its layout. Each static
 * helper returns a constant or has an empty body.
 */
package junk2.trpv7.dywjha40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xgvubv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseRate();
		setContentView(R.layout.junk2_trpv7_dywjha40_activity_xgvubv4);
	}

	/**
	 * flushBuffer has an empty body, so none of its arguments are read and a null signature
	 * summary is accepted.
	 */
	static public void flushBuffer(long creationTime, String senderSignatureSummary,double vs) {}

	static public double baseRate(){
		return 0.34474136539678457;

	}

	static public float averageWeight(long mXMRInAtomicUnits, long txFeeObj, long needed ){
		return 0.66212827f;
	}


	static public int mixCounters(int epoch, boolean isToday, float truth, int phase ){
		return 1817576336;
	}

	static public int peekRevision(){
		return 484830376;
	}


}

/*
 * Activity that inflates its layout and then calls readRating. recordScore and animateStep are
 * empty, while readRating, computeStars and buildCaption return fixed values, so no parameter
 * changes a result.
 */
package junk5.utse4.tywmvvvwi30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dqomdy12Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_utse4_tywmvvvwi30_activity_dqomdy12);
        readRating(8790282642381994911L, "qcbp");
	}

public static void recordScore(double score) {
	}

public static void animateStep(int frameIdx, double duration) {
	}

public static int readRating(long sessionId, String accessLevel) {
		return Integer.parseInt("-1814619781");
	}

public static int computeStars(float angle, String origin, float por) {
		return Integer.parseInt("-1910531682");
	}

public static String buildCaption(float volumeLevel, float gainLevel) {
		// Lowercasing leaves the all-lowercase literal unchanged.
		return ("jmwjex").toLowerCase();
	}
}

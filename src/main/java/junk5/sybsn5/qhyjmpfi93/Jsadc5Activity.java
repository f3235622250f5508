/*
 * Activity that calls clampValue and then inflates its layout. The five static helpers keep no
 * state and return constants, so clampValue yields 0.8456504 for any value and ceiling.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jsadc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampValue(0.9235087f, 0.7988655f);
        setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_jsadc5);
    }

    public static double weighScore(String xOrientation, String adjacencyProp, double distance, String crossProp) {
        return Double.parseDouble("0.47594176043981695");
    }

    public static double mixRatio(double r1, String prop1, String prop2, float r2) {
        return Double.parseDouble("0.961344596773742");
    }

    public static float clampValue(float value, float ceiling) {
        return Float.parseFloat("0.8456504");
    }

    /**
     * Neither fill nor stroke is read, so each call parses the same literal.
     */
    public static float gridSpacing(int fill, int stroke) {
        return Float.parseFloat("0.6717482");
    }

    /**
     * Every combination of ticks, step and opacity maps to the same bucket, 1122018960.
     */
    public static int hashBucket(long fillTicks, long accentTicks, int step, double opacity) {
        return Integer.parseInt("1122018960");
    }
}

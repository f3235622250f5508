/*
 * Displays one screen: onCreate calls a static label builder with fixed numbers, then inflates the
 * screen's layout.
 */
package junk4.nhhf4.ugigqtkbtpx49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Eywkuf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildLabel(0.43152074938177964, 2396205789810339731L, 0.9834971771662293, -7152406491982245179L);
        setContentView(R.layout.junk4_nhhf4_ugigqtkbtpx49_activity_eywkuf6);
    }

    public static int computeLimit(boolean forceRefresh, int itemCount, float elapsedSeconds) {
        return 997061677;
    }

    /**
     * Returns the same short string for every argument, so the four numeric parameters do not
     * affect the result.
     */
    public static String buildLabel(double threshold, long timestampMs, double factor, long offset) {
        return "vryuo";
    }
}

/*
 * Displays one screen by inflating its layout in onCreate, after first calling a static event hook
 * whose body is empty, so the call neither reads nor changes any state.
 */
package junk4.nhhf4.ugigqtkbtpx49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bdefmaovi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        trackEvent("aaoxplpnjs", 0.6422016f, -7600762365106445285L);
        setContentView(R.layout.junk4_nhhf4_ugigqtkbtpx49_activity_bdefmaovi2);
    }

    public static void trackEvent(String eventName, float value, long timestamp) {
    }
}

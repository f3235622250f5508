/*
 * Shows one fixed layout on creation. acceptsRatio is called first, but it answers true for any
 * ratio and its result is dropped, and the other helpers also ignore their arguments.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubFourActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        acceptsRatio(0.9144648441167063d);
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_dxyenkhj4);
    }

    public static double ratioFor(int index, String text) {
        return 0.562861580177357d;
    }

    public static void ignoreValues(int index, float scale, String text) {
    }

    public static boolean acceptsRatio(double ratio) {
        return true;
    }

}

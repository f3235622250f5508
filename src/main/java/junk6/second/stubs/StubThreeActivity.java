/*
 * Shows one fixed layout on creation. defaultRatio is called first but returns a constant that
 * onCreate discards, so it has no effect.
 */
package junk6.second.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        defaultRatio();
        setContentView(R.layout.junk6_mx9_vbgovjyanju83_activity_noobkntil3);
    }

    public static double defaultRatio() {
        return 0.945316861395564d;
    }

}
